/*
 * Binds a LinearLayout-rooted list screen made of a header, an empty-state block, a RecyclerView
 * inside a refresh layout, and a title text. inflate creates the views and calls bind. bind checks
 * the five children in a fixed order and wraps the two nested blocks in their own bindings. It
 * checks the same child IDs as ChatListBinding; only the inflated layout resource differs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding 根节点：LinearLayout
 */
public final class RefreshListBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Produced by EmptyViewBinding.bind, which also requires the empty block's message text to
     * exist.
     */
    @NonNull
    public final EmptyViewBinding emptyView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Holds the result of ItemHeaderBinding.bind on the header child.
     */
    @NonNull
    public final ItemHeaderBinding headerBar;

    /**
     * bind supplies arguments in this order, which differs from the field order.
     */
    public RefreshListBinding(@NonNull LinearLayout rootView,
                              @NonNull EmptyViewBinding emptyView,
                              @NonNull ItemHeaderBinding headerBar,
                              @NonNull RecyclerView listView,
                              @NonNull SmartRefreshLayout refreshLayout,
                              @NonNull TextView titleText) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.headerBar = headerBar;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, addView below does it and
        // needs a non-null parent.
        View root = inflater.inflate(2131427403, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup means a break leaves id at the first missing child's ID.
        missingId: {
            id = 2131231340;
            View emptyView = ViewBindings.findChildViewById(rootView, 2131231340);
            if (emptyView == null) {
                break missingId;
            }
            // A missing message text inside the empty block throws from EmptyViewBinding.bind,
            // naming that inner ID instead of 2131231340.
            EmptyViewBinding emptyViewBinding = EmptyViewBinding.bind(emptyView);

            id = 2131231346;
            View headerBar = ViewBindings.findChildViewById(rootView, 2131231346);
            if (headerBar == null) {
                break missingId;
            }
            ItemHeaderBinding headerBarBinding = ItemHeaderBinding.bind(headerBar);

            id = 2131231703;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, 2131231703);
            if (listView == null) {
                break missingId;
            }
            id = 2131231704;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, 2131231704);
            if (refreshLayout == null) {
                break missingId;
            }
            id = 2131232084;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131232084);
            if (titleText == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the root has a different type.
            return new RefreshListBinding((LinearLayout) rootView, emptyViewBinding, headerBarBinding,
                    listView, refreshLayout, titleText);
        }
        // Report the first required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // The stored ID becomes a readable name, for example the one for 2131231704 when the
        // refresh layout is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
