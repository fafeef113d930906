/*
 * Binds a layout whose root LinearLayout is also its content container, with a single required
 * TextView label inside. inflate creates the tree and bind casts the root, then looks up the
 * label. If the label is missing, bind throws with its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class HeaderItemBinding {
    public final LinearLayout content;
    public final TextView label;
    public final LinearLayout rootView;

    public HeaderItemBinding(LinearLayout rootView, LinearLayout content, TextView label) {
        this.rootView = rootView;
        this.content = content;
        this.label = label;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, and the optional addView does it afterwards. In that case
        // the parent must not be null.
        View root = inflater.inflate(2131427518, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderItemBinding bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before the label is checked.
        LinearLayout content = (LinearLayout) rootView;
        TextView label = (TextView) ViewFinder.findView(rootView, 2131232084);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(2131232084);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The same root object is passed for both rootView and content, so both fields always
        // refer to one view.
        return new HeaderItemBinding(content, content, label);
    }
}
