/*
 * Holds the refresh_recycler layout's views: an included state layout wrapped by EmptyViewBinding,
 * a RecyclerView and a SmartRefreshLayout, all under a LinearLayout root. bind finds and wraps the
 * state layout first, then requires the other two, so a binding is built only when all three are
 * present. inflate and its one-argument overload both end in bind.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import viewutil.ViewFinder;

public final class RefreshRecyclerBinding {
  public final LinearLayout rootView;

  public final EmptyViewBinding stateLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public RefreshRecyclerBinding(LinearLayout rootView, EmptyViewBinding stateLayout,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RefreshRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      // A null state layout skips the nested block entirely, falling through to the throw with id
      // equal to R.id.state_layout.
      id = R.id.state_layout;
      View stateLayout = ViewFinder.findRequiredView(rootView, id);
      if (stateLayout != null) {
        EmptyViewBinding binding_stateLayout = EmptyViewBinding.bind(stateLayout);
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        // Looked up last: if recycler_view is absent, the refresh layout is never checked.
        id = R.id.refresh_layout;
        SmartRefreshLayout refreshLayout =
            (SmartRefreshLayout) ViewFinder.findRequiredView(rootView, id);
        if (refreshLayout == null) {
          break missingId;
        }

        // The cast to LinearLayout runs only after every lookup has succeeded.
        return new RefreshRecyclerBinding((LinearLayout) rootView, binding_stateLayout,
            recyclerView, refreshLayout);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RefreshRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
