/*
 * Binds a LinearLayout section with an icon, a ListViewForScrollView, an inner LinearLayout panel,
 * and a title and subtitle. inflate creates and optionally attaches the tree and then delegates to
 * bind. bind resolves the five children in order and returns a holder only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aiteacher.view.ListViewForScrollView;

import viewutil.ViewFinder;

public final class ScrollListBinding2 {
    public final ImageView icon;
    /**
     * Typed as ListViewForScrollView, so the view under this id must be that class or a subclass
     * of it, or the cast in bind fails.
     */
    public final ListViewForScrollView listView;
    public final LinearLayout panel;
    public final LinearLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public ScrollListBinding2(LinearLayout rootView, ImageView icon, ListViewForScrollView listView, LinearLayout panel, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.listView = listView;
        this.panel = panel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static ScrollListBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, and the parent gives only layout params. A true
        // attachToParent triggers addView below and so needs a non-null parent.
        View root = inflater.inflate(2131427487, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollListBinding2 bind(View rootView) {
        // id is reassigned before each of the five lookups. For example, if the panel is missing,
        // the message names the panel's resource, regardless of the two text views that come after
        // it.
        int id = 2131231235;
        ImageView icon = (ImageView) ViewFinder.findView(rootView, 2131231235);
        if (icon != null) {
            id = 2131231365;
            // This list lookup uses the same id as the ListView in ListPageBinding4, but here it
            // is cast to ListViewForScrollView.
            ListViewForScrollView listView = (ListViewForScrollView) ViewFinder.findView(rootView, 2131231365);
            if (listView != null) {
                id = 2131231406;
                LinearLayout panel = (LinearLayout) ViewFinder.findView(rootView, 2131231406);
                if (panel != null) {
                    id = 2131232031;
                    TextView titleText = (TextView) ViewFinder.findView(rootView, 2131232031);
                    if (titleText != null) {
                        id = 2131232089;
                        TextView subtitleText = (TextView) ViewFinder.findView(rootView, 2131232089);
                        if (subtitleText != null) {
                            // The root must be a LinearLayout for this cast to succeed.
                            return new ScrollListBinding2((LinearLayout) rootView, icon, listView, panel, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
