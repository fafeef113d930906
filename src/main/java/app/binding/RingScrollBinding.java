/*
 * Binds one inflated layout rooted at a LinearLayout that holds a ListViewForScrollView, two inner
 * LinearLayouts, a RingView, a NestedScrollView and seven text views. inflate creates the tree and
 * calls bind; bind performs twelve lookups in fixed order, stops at the first one that returns
 * null and reports that id by resource name, and otherwise passes all thirteen views, root
 * included, to the constructor. The holder keeps only these final references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.velriria.aiteacher.view.ListViewForScrollView;
import com.velriria.aiteacher.view.RingView;

import viewutil.ViewFinder;

public final class RingScrollBinding {
    public final LinearLayout rootLayout;

    /**
     * bind casts the found view to ListViewForScrollView, so the layout must declare that class or
     * a subclass at this id, or a ClassCastException follows.
     */
    public final ListViewForScrollView listView;

    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final RingView ringView;

    public final NestedScrollView scrollView;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView unitText;

    public final TextView hintText;

    public final TextView countText;

    public final TextView statusText;

    public final TextView footerText;

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Parameter order must match the call at the end of bind; two LinearLayout and seven TextView
     * parameters share a type, so swapping two of them still compiles but puts views in the wrong
     * fields.
     */
    public RingScrollBinding(LinearLayout rootLayout, ListViewForScrollView listView,
            LinearLayout topLayout, LinearLayout bottomLayout, RingView ringView,
            NestedScrollView scrollView, TextView labelText, TextView valueText, TextView unitText,
            TextView hintText, TextView countText, TextView statusText, TextView footerText) {
        this.rootLayout = rootLayout;
        this.listView = listView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.ringView = ringView;
        this.scrollView = scrollView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.hintText = hintText;
        this.countText = countText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    public static RingScrollBinding inflate(LayoutInflater inflater) {
        // Without a parent the root receives no parent-derived layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static RingScrollBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it; the
        // inflater itself never attaches.
        View root = inflater.inflate(2131427476, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RingScrollBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131231365;
            ListViewForScrollView listView = (ListViewForScrollView) ViewFinder.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131231407;
            LinearLayout topLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = 2131231409;
            LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = 2131231713;
            RingView ringView = (RingView) ViewFinder.findChildViewById(rootView, id);
            if (ringView == null) {
                break missingId;
            }

            id = 2131231750;
            // The view at this id must be a NestedScrollView or subclass; a plain ScrollView would
            // fail this cast with a ClassCastException.
            NestedScrollView scrollView = (NestedScrollView) ViewFinder.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The seven TextView lookups below differ only in id; which field receives which view
            // is fixed solely by the id assigned before each call.
            id = 2131231933;
            TextView labelText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131231934;
            TextView valueText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131231942;
            TextView unitText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            id = 2131232014;
            TextView hintText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = 2131232029;
            TextView countText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = 2131232036;
            TextView statusText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = 2131232048;
            TextView footerText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the root cast to
            // LinearLayout throws ClassCastException if the layout root has another type.
            return new RingScrollBinding((LinearLayout) rootView, listView, topLayout, bottomLayout,
                    ringView, scrollView, labelText, valueText, unitText, hintText, countText,
                    statusText, footerText);
        }
        // id holds the value of the lookup that failed, since every assignment precedes its
        // lookup; getResourceName turns it into package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
