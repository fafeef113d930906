/*
 * Holds the views of one inflated layout rooted at a LinearLayout: a RecyclerView, a
 * SmartRefreshLayout and two included sub-layouts, each wrapped in its own binding object. inflate
 * builds the view tree and passes it to bind, which resolves the children in a fixed order, binds
 * each include as soon as it is found, and either returns the holder or throws naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import viewutil.ViewFinder;

public final class RefreshListBinding4 {
    public final LinearLayout rootLayout;

    /**
     * Holds the binding that EmptyViewBinding.bind made from the included view, not the included
     * view itself.
     */
    public final EmptyViewBinding headerInclude;

    public final ItemHeaderBinding footerInclude;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public RefreshListBinding4(LinearLayout rootLayout, EmptyViewBinding headerInclude,
            ItemHeaderBinding footerInclude, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static RefreshListBinding4 inflate(LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived layout params and is never attached.
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from it; attaching is
        // left to the addView call below, which needs a non-null parent.
        View root = inflater.inflate(2131427389, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding4 bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131231340;
            View headerInclude = ViewFinder.findChildViewById(rootView, id);
            if (headerInclude == null) {
                break missingId;
            }
            // The include is bound right after it is found and before the remaining lookups, so
            // this nested bind has already run even when a later lookup fails.
            EmptyViewBinding binding_headerInclude = EmptyViewBinding.bind(headerInclude);

            id = 2131231346;
            View footerInclude = ViewFinder.findChildViewById(rootView, id);
            if (footerInclude == null) {
                break missingId;
            }
            ItemHeaderBinding binding_footerInclude = ItemHeaderBinding.bind(footerInclude);

            id = 2131231698;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131231704;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new RefreshListBinding4((LinearLayout) rootView, binding_headerInclude,
                    binding_footerInclude, recyclerView, refreshLayout);
        }
        // id still holds the value set just before the failing lookup; getResourceName turns it
        // into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
