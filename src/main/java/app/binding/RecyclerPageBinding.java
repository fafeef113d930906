/*
 * Binds a page with an included title bar, a RecyclerView and a footer text. inflate builds the
 * views from a layout resource and passes them to bind. bind finds the title bar root and wraps it
 * with ItemHeaderBinding before resolving the list and footer, and constructs the binding only
 * when all three are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class RecyclerPageBinding {
  public final LinearLayout rootView;

  public final ItemHeaderBinding titleBar;

  public final RecyclerView recyclerView;

  public final TextView footerText;

  public RecyclerPageBinding(LinearLayout rootView, ItemHeaderBinding titleBar,
      RecyclerView recyclerView, TextView footerText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated root itself, not parent, is returned only because false is passed here and
    // attaching is done separately.
    View root = inflater.inflate(2131427369, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerPageBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // id always holds the ID just looked up, so after a break it names the missing view in the
    // thrown message.
    missingId: {
      id = 2131231346;
      View titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is exposed as a nested binding, not a view; its own children come from
      // ItemHeaderBinding.
      ItemHeaderBinding binding_titleBar = ItemHeaderBinding.bind(titleBar);

      id = 2131231703;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232024;
      TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new RecyclerPageBinding((LinearLayout) rootView, binding_titleBar, recyclerView,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
