/*
 * Binds a LinearLayout row that shows progress. It holds a content LinearLayout, an
 * ArcProgressCheck widget, three text views and a divider view. The inflate overloads create the
 * tree and call bind. bind resolves the six children in a fixed order, then wraps them together
 * with the root. The first child that cannot be found stops the process with a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aiteacher.view.progress.ArcProgressCheck;

import viewutil.ViewFinder;

public final class ProgressItemBinding3 {
    /**
     * Kept as a plain View, because bind only checks that it exists and does not cast it.
     */
    public final View dividerView;
    public final LinearLayout contentLayout;
    public final ArcProgressCheck progress;
    public final TextView percentText;
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * The constructor only stores its arguments. All presence and type checks happen in bind.
     */
    public ProgressItemBinding3(LinearLayout rootView, LinearLayout contentLayout, ArcProgressCheck progress, TextView titleText, TextView valueText, TextView percentText, View dividerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.progress = progress;
        this.titleText = titleText;
        this.valueText = valueText;
        this.percentText = percentText;
        this.dividerView = dividerView;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static ProgressItemBinding3 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater. The addView below handles attaching, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(2131427520, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressItemBinding3 bind(View rootView) {
        // id is set before every lookup. If, say, titleText is missing, id is left at titleText's
        // id and the message names it, even if later views are also absent.
        int id = 2131231406;
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findView(rootView, 2131231406);
        if (contentLayout != null) {
            id = 2131231644;
            ArcProgressCheck progress = (ArcProgressCheck) ViewFinder.findView(rootView, 2131231644);
            if (progress != null) {
                id = 2131231967;
                TextView titleText = (TextView) ViewFinder.findView(rootView, 2131231967);
                if (titleText != null) {
                    id = 2131232085;
                    TextView valueText = (TextView) ViewFinder.findView(rootView, 2131232085);
                    if (valueText != null) {
                        id = 2131232092;
                        TextView percentText = (TextView) ViewFinder.findView(rootView, 2131232092);
                        if (percentText != null) {
                            id = 2131232158;
                            // The divider is the last required lookup, so every earlier view must
                            // already have been found before its absence is reported.
                            View dividerView = ViewFinder.findView(rootView, 2131232158);
                            if (dividerView != null) {
                                // The root cast requires a LinearLayout root layout; a different
                                // root type throws ClassCastException.
                                return new ProgressItemBinding3((LinearLayout) rootView, contentLayout, progress, titleText, valueText, percentText, dividerView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
