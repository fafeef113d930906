/*
 * Binds a LinearLayout screen that contains a nested header binding, a ListViewForScrollView and a
 * RecyclerView. inflate builds the hierarchy and passes the root to bind. bind resolves the three
 * children in that order, wrapping the header in its own binding, and throws naming the first one
 * it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.view.ListViewForScrollView;

import viewutil.ViewFinder;

public final class ScrollListRecyclerBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemHeaderBinding loadingState;

  /**
   * ListScrollBinding.listView and TabListLayoutBinding.firstList use the same id. Here the child
   * found at that id is cast to ListViewForScrollView.
   */
  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final RecyclerView recyclerView;

  public ScrollListRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHeaderBinding loadingState, @NonNull ListViewForScrollView listView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingState = loadingState;
    this.listView = listView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollListRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollListRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root for bind. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(2131427379, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollListRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The order of lookups decides what gets reported. If both the header and the recycler are
    // absent, only the header's id reaches the exception, because the block exits at the first
    // null.
    missingId: {
      id = 2131231346;
      View loadingState = ViewFinder.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }
      ItemHeaderBinding binding_loadingState = ItemHeaderBinding.bind(loadingState);

      id = 2131231365;
      ListViewForScrollView listView = (ListViewForScrollView) ViewFinder.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131231698;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. A root that is not a
      // LinearLayout makes the cast throw ClassCastException.
      return new ScrollListRecyclerBinding((LinearLayout) rootView, binding_loadingState, listView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
