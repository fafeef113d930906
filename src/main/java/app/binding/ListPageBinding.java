/*
 * Binds a page layout made of two included bars and a RecyclerView. inflate creates the views from
 * a layout resource and calls bind. bind locates the header and footer roots and wraps them in
 * EmptyViewBinding and EditRowBinding before finding the list, so those fields expose the nested
 * bindings rather than raw views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class ListPageBinding {
  public final LinearLayout rootView;

  public final EmptyViewBinding headerBar;

  public final EditRowBinding footerBar;

  public final RecyclerView recyclerView;

  public ListPageBinding(LinearLayout rootView, EmptyViewBinding headerBar,
      EditRowBinding footerBar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.footerBar = footerBar;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427428, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListPageBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    missingId: {
      id = 2131231340;
      View headerBar = ViewFinder.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // Nested bars are bound in lookup order, so an exception from EmptyViewBinding.bind or
      // EditRowBinding.bind propagates before the RecyclerView is looked up.
      EmptyViewBinding binding_headerBar = EmptyViewBinding.bind(headerBar);

      // The same ID value serves as the title bar in several other bindings, where
      // ItemHeaderBinding wraps it; here EditRowBinding wraps it.
      id = 2131231346;
      View footerBar = ViewFinder.findChildViewById(rootView, id);
      if (footerBar == null) {
        break missingId;
      }
      EditRowBinding binding_footerBar = EditRowBinding.bind(footerBar);

      id = 2131231703;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ListPageBinding((LinearLayout) rootView, binding_headerBar, binding_footerBar,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
