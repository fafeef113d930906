/*
 * Binds a layout whose root is a LinearLayout and that holds a header, an empty-state block, a
 * refreshable RecyclerView and a title text. inflate creates the tree and defers to bind. bind
 * resolves the five children in a fixed order, turns the two nested blocks into their own binding
 * objects, and fails fast on the first child it cannot find. RefreshListBinding checks the same
 * child IDs and differs only in the layout it inflates.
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
public final class ChatListBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Built through EmptyViewBinding.bind, so its messageText is checked as part of binding this
     * layout.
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
     * Stored as the result of ItemHeaderBinding.bind on the header child.
     */
    @NonNull
    public final ItemHeaderBinding headerBar;

    /**
     * bind passes arguments in this parameter order, which is not the field declaration order.
     */
    public ChatListBinding(@NonNull LinearLayout rootView,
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
    public static ChatListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and receives no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatListBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // attach is always false here, and attaching happens below through addView. attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(2131427432, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a break jumps past the return, id holds the
        // first ID that was not found.
        missingId: {
            id = 2131231340;
            View emptyView = ViewBindings.findChildViewById(rootView, 2131231340);
            if (emptyView == null) {
                break missingId;
            }
            // If the empty view lacks its message text, this call throws its own
            // NullPointerException naming that inner ID rather than 2131231340.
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

            // The cast throws ClassCastException when rootView is not a LinearLayout.
            return new ChatListBinding((LinearLayout) rootView, emptyViewBinding, headerBarBinding,
                    listView, refreshLayout, titleText);
        }
        // Report the first required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // The message carries the resource name, for example the one for 2131231703 when the list
        // view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
