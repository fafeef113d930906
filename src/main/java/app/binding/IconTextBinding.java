/*
 * Binds the icon_text layout, a LinearLayout root that holds one icon and one text label. inflate
 * builds the tree and passes it to bind. bind looks up the icon first and the text second, and
 * throws a NullPointerException naming whichever child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class IconTextBinding {
    public final ImageView icon;
    public final LinearLayout rootView;
    public final TextView text;

    public IconTextBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.text = textView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static IconTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static IconTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout root. A given
        // parent only supplies layout params until addView runs; viewGroup must not be null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.icon_text, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * textId holds the text ID and is copied into i only when the text lookup fails. So a missing icon
     * reports the icon ID, and a missing text reports the text ID.
     */
    public static IconTextBinding bind(View view) {
        int i = R.id.icon;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            int textId = R.id.text;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.text);
            if (textView != null) {
                // The root is cast rather than looked up, so a layout whose root is not a
                // LinearLayout fails here with a ClassCastException.
                return new IconTextBinding((LinearLayout) view, imageView, textView);
            }
            i = textId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
