/*
 * Binds a minimal LinearLayout layout with one required TextView. inflate builds the tree and
 * calls bind. bind finds the text view, or throws a NullPointerException naming its resource when
 * it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class TitleItemBinding2 {
    public final LinearLayout rootView;
    public final TextView titleText;

    public TitleItemBinding2(LinearLayout rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static TitleItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. The addView below needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(2131427581, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TitleItemBinding2 bind(View rootView) {
        // The lookup runs before the root is cast, so a missing title is reported first. A root
        // that is not a LinearLayout then fails at the cast below.
        TextView titleText = (TextView) ViewFinder.findView(rootView, 2131232089);
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(2131232089);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This uses the same text id as ImageItemBinding's subtitle and ScrollListBinding2's
        // subtitleText, but here it is the only child bound.
        return new TitleItemBinding2((LinearLayout) rootView, titleText);
    }
}
