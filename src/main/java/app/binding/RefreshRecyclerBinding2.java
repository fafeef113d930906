/*
 * Binds one inflated layout rooted at a LinearLayout, exposing two image views, an included
 * sub-layout wrapped by EmptyViewBinding, a RecyclerView, a SmartRefreshLayout and a title text
 * view. inflate creates the tree and delegates to bind, which checks six children one by one and
 * builds the holder only after every lookup has returned non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import viewutil.ViewFinder;

public final class RefreshRecyclerBinding2 {
    public final LinearLayout rootLayout;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    /**
     * The same id is looked up and passed to EmptyViewBinding.bind in RefreshListBinding4 and
     * ScrollablePageBinding too.
     */
    public final EmptyViewBinding headerInclude;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView titleText;

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each argument is stored as given; bind passes only views it has already checked for null.
     */
    public RefreshRecyclerBinding2(LinearLayout rootLayout, ImageView iconOne, ImageView iconTwo,
            EmptyViewBinding headerInclude, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, TextView titleText) {
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.headerInclude = headerInclude;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    public static RefreshRecyclerBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshRecyclerBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attach false gives the root layout params from parent; it is
        // added with addView only when attachToParent is true, which then requires parent to be
        // non-null.
        View root = inflater.inflate(2131427477, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshRecyclerBinding2 bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in ascending id order, and only the first absent view in this order is
            // named in the exception, even if later ones are missing too.
            id = 2131231161;
            ImageView iconOne = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = 2131231226;
            ImageView iconTwo = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = 2131231340;
            View headerInclude = ViewFinder.findChildViewById(rootView, id);
            if (headerInclude == null) {
                break missingId;
            }
            EmptyViewBinding binding_headerInclude = EmptyViewBinding.bind(headerInclude);

            id = 2131231703;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131231704;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = 2131232084;
            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException when the layout root has
            // another type, so a view passed straight to bind must have such a root.
            return new RefreshRecyclerBinding2((LinearLayout) rootView, iconOne, iconTwo,
                    binding_headerInclude, recyclerView, refreshLayout, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
