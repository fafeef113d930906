/*
 * Holds the two RecyclerViews of the scroll_dual_recycler layout, whose root is a
 * NestedScrollView. bind requires both, checking recycler_view before recycler_view_two, and
 * inflate builds the tree and calls bind.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class ScrollDualRecyclerBinding {
  public final NestedScrollView rootView;

  public final RecyclerView recyclerViewOne;

  public final RecyclerView recyclerViewTwo;

  public ScrollDualRecyclerBinding(NestedScrollView rootView, RecyclerView recyclerViewOne,
      RecyclerView recyclerViewTwo) {
    this.rootView = rootView;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static ScrollDualRecyclerBinding bind(View rootView) {
    int id;
    // id names the lookup in progress, so an absent second list yields a message with
    // R.id.recycler_view_two even though the first was already found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerViewOne = (RecyclerView) ViewFinder.findRequiredView(rootView, id);
      if (recyclerViewOne == null) {
        break missingId;
      }

      id = R.id.recycler_view_two;
      RecyclerView recyclerViewTwo = (RecyclerView) ViewFinder.findRequiredView(rootView, id);
      if (recyclerViewTwo == null) {
        break missingId;
      }

      return new ScrollDualRecyclerBinding((NestedScrollView) rootView, recyclerViewOne,
          recyclerViewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only the three-argument form exists here, so callers always state the parent and whether to
   * attach; a true flag needs a non-null parent.
   */
  public static ScrollDualRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_dual_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
