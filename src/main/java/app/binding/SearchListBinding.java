/*
 * Binds a layout of a text input, an icon, an included title bar, a RecyclerView and a text view.
 * inflate turns a layout resource into views and hands them to bind, which resolves each child by
 * ID in a fixed order and wraps the title bar with ItemHeaderBinding. bind returns the binding
 * only if nothing is missing, and otherwise throws with the first missing ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class SearchListBinding {
  public final LinearLayout rootView;

  public final EditText searchInput;

  public final ImageView searchIcon;

  public final ItemHeaderBinding titleBar;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public SearchListBinding(LinearLayout rootView, EditText searchInput,
      ImageView searchIcon, ItemHeaderBinding titleBar,
      RecyclerView recyclerView, TextView emptyText) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout's own root, which is what
    // bind expects.
    View root = inflater.inflate(2131427427, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchListBinding bind(View rootView) {
    // Throws naming the first required child view that is missing.
    int id;
    // Each null check breaks out with id still set to the failed lookup, so the message after the
    // block names that view; no later ID is tried.
    missingId: {
      id = 2131231021;
      EditText searchInput = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131231223;
      ImageView searchIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131231346;
      View titleBar = ViewFinder.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Exceptions from the nested ItemHeaderBinding.bind propagate before the RecyclerView and
      // text view are looked up.
      ItemHeaderBinding binding_titleBar = ItemHeaderBinding.bind(titleBar);

      id = 2131231700;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131232047;
      TextView emptyText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root and every child are cast to their declared types; a mismatch throws
      // ClassCastException rather than the missing-view error.
      return new SearchListBinding((LinearLayout) rootView, searchInput, searchIcon, binding_titleBar,
          recyclerView, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
