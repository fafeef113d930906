/*
 * Wraps an already-inflated LinearLayout that holds a RecyclerView, found by a literal numeric
 * resource ID. bind casts the root, looks up the list, and throws a NullPointerException naming
 * that resource if the list is absent.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import viewutil.ViewFinder;

public final class RecyclerListBinding {
    public final RecyclerView recycler;
    public final LinearLayout rootView;
    public final LinearLayout viewId;

    public RecyclerListBinding(LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.viewId = linearLayout2;
        this.recycler = recyclerView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerListBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131231700);
        if (recyclerView != null) {
            // The same root view is passed twice, so rootView and viewId refer to one and the same
            // LinearLayout.
            return new RecyclerListBinding(linearLayout, linearLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131231700)));
    }
}
