/*
 * Binds a ConstraintLayout-rooted row of two ImageViews and two TextViews and exposes them as
 * public final fields. There is no inflate or getRoot, so it works only on a view already
 * inflated. bind looks up the same four ids in the same order as ItemHeaderBinding.bind, so one
 * view can pass both checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for a layout in which the root is {@link androidx.constraintlayout.widget.ConstraintLayout}.
 */
public final class IconRowBinding {
    public final ConstraintLayout root;
    /** A view from the layout.*/
    public final ImageView icon;
    /** A view from the layout.*/
    public final ImageView arrow;
    /** A view from the layout.*/
    public final TextView title;
    /** A view from the layout.*/
    public final TextView subtitle;

    public IconRowBinding(
        ConstraintLayout root,
        ImageView icon,
        ImageView arrow,
        TextView title,
        TextView subtitle
    ) {
        this.root = root;
        this.icon = icon;
        this.arrow = arrow;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Each id is stored before its lookup so the throw after the labeled block reports the first
     * missing child; the fourth view is held in local value and becomes field subtitle.
     */
    public static IconRowBinding bind(final View rootView) {
        int id;
        missingId: {
            id = 2131231169;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) { break missingId; }
            id = 2131231225;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) { break missingId; }
            id = 2131232025;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) { break missingId; }
            id = 2131232089;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) { break missingId; }
            // The cast throws ClassCastException unless rootView is a ConstraintLayout.
            return new IconRowBinding((ConstraintLayout) rootView, icon, arrow, title, value);
        }
        // Reached only via break; the message carries the resource name of id, not the raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
