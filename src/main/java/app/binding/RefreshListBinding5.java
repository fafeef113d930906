/*
 * Binds a LinearLayout-rooted list screen with two included sections (toolbar and emptyState), a
 * RecyclerView, and a SmartRefreshLayout. inflate produces the tree and bind resolves it in order.
 * Each included section is found as a View and handed to its own binding's bind. The holder is
 * built only if all four ids resolve. If one does not, the first missing id is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import viewutil.ViewFinder;

public final class RefreshListBinding5 {
    public final ItemHeaderBinding emptyState;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout rootView;
    public final EmptyViewBinding toolbar;

    /**
     * Argument order must match the positional call in bind. All checks are done there, not here.
     */
    public RefreshListBinding5(LinearLayout rootView, EmptyViewBinding toolbar, ItemHeaderBinding emptyState, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static RefreshListBinding5 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation is detached and uses the parent only for layout params. The manual addView
        // attaches the view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131427423, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding5 bind(View rootView) {
        // id advances with each lookup, so the final error names the earliest id that was not
        // found.
        int id = 2131231340;
        View rootView2 = ViewFinder.findView(rootView, 2131231340);
        if (rootView2 != null) {
            EmptyViewBinding _toolbar = EmptyViewBinding.bind(rootView2);
            id = 2131231346;
            View rootView3 = ViewFinder.findView(rootView, 2131231346);
            if (rootView3 != null) {
                // This nested bind runs before the RecyclerView lookup. Errors inside it come from
                // ItemHeaderBinding, not from the message at the end.
                ItemHeaderBinding _emptyState = ItemHeaderBinding.bind(rootView3);
                id = 2131231698;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, 2131231698);
                if (recyclerView != null) {
                    id = 2131231704;
                    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findView(rootView, 2131231704);
                    if (refreshLayout != null) {
                        // A root that is not a LinearLayout throws ClassCastException here.
                        return new RefreshListBinding5((LinearLayout) rootView, _toolbar, _emptyState, recyclerView, refreshLayout);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
