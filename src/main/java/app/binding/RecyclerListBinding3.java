/*
 * Binds a LinearLayout-rooted layout holding a RecyclerView and two nested parts, one bound
 * through IncludeHeaderBinding and one through ItemHeaderBinding. inflate loads the layout
 * resource, optionally attaches it to a parent and calls bind. bind finds each nested root and
 * binds it, then finds the RecyclerView, and throws a NullPointerException naming the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class RecyclerListBinding3 {
    public final LinearLayout rootView;

    public final IncludeHeaderBinding headerBinding;

    /**
     * ItemHeaderBinding for the view under id 2131231346, the same id that ProfileFormBinding
     * binds with ItemHeaderBinding for its header.
     */
    public final ItemHeaderBinding footerBinding;

    public final RecyclerView recyclerView;

    public RecyclerListBinding3(LinearLayout rootView, IncludeHeaderBinding headerBinding,
            ItemHeaderBinding footerBinding, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static RecyclerListBinding3 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RecyclerListBinding3 inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since the view is added by hand
        // after inflating with attachToRoot false.
        View view = layoutInflater.inflate(2131427388, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RecyclerListBinding3 bind(View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            id = 2131231340;
            View headerBinding = ViewFinder.find(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            // Each nested binding is built as soon as its root is found, so an exception from
            // IncludeHeaderBinding.bind surfaces before the later lookups run.
            IncludeHeaderBinding binding = IncludeHeaderBinding.bind(headerBinding);
            id = 2131231346;
            View footerBinding = ViewFinder.find(rootView, id);
            if (footerBinding == null) {
                break missingId;
            }
            ItemHeaderBinding binding2 = ItemHeaderBinding.bind(footerBinding);
            id = 2131231698;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(rootView, id);
            // The root is cast only on success; a root that is not a LinearLayout gives
            // ClassCastException rather than the missing-view message.
            if (recyclerView != null) {
                return new RecyclerListBinding3((LinearLayout) rootView, binding, binding2,
                        recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
