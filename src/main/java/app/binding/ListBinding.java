/*
 * Binds a layout with a LinearLayout root that holds a RecyclerView and a TextView with id
 * empty_view. Both inflate overloads pass the new root to bind, which looks up the two children in
 * order and throws a message naming the first id it cannot find.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class ListBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView emptyView;

  public ListBinding(LinearLayout rootView,
      RecyclerView recyclerView,
      TextView emptyView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true makes addView throw NullPointerException. attachToRoot
   * is false, so the inflated root, not the parent, reaches bind.
   */
  public static ListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427491, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recycler_view is looked up first, so when both children are absent the message names
   * recycler_view.
   */
  public static ListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a non-LinearLayout root fails with
      // ClassCastException only when both children were found.
      return new ListBinding((LinearLayout) rootView, recyclerView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
