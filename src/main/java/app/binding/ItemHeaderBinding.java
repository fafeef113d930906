/*
 * Binds a header layout whose root is a ConstraintLayout holding two ImageViews and two TextViews.
 * It has no inflate: IncludeTextBinding, PasswordDialogBinding, ScrollContentBinding2 and
 * WebPageBinding find the header's root inside their own layouts, pass it to bind and store the
 * result in their header field. A failure here therefore surfaces from the enclosing binding's
 * bind call.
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
public final class ItemHeaderBinding {
    /**
     * The header's own root, i.e. the view handed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    /** A view from the layout.*/
    public final ImageView headerIcon1;
    /** A view from the layout.*/
    public final ImageView headerIcon2;
    /** A view from the layout.*/
    public final TextView headerTvTitle;
    /** A view from the layout.*/
    public final TextView headerTvSubtitle;

    public ItemHeaderBinding(
        ConstraintLayout root,
        ImageView headerIcon1,
        ImageView headerIcon2,
        TextView headerTvTitle,
        TextView headerTvSubtitle
    ) {
        this.root = root;
        this.headerIcon1 = headerIcon1;
        this.headerIcon2 = headerIcon2;
        this.headerTvTitle = headerTvTitle;
        this.headerTvSubtitle = headerTvSubtitle;
    }

    /**
     * Checks the four children in fixed order; id is updated before each lookup, so if only the
     * third is missing the exception names the third id even though the first two were found.
     */
    public static ItemHeaderBinding bind(final View rootView) {
        int id;
        missingId: {
            id = 2131231169;
            ImageView headerIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (headerIcon1 == null) { break missingId; }
            id = 2131231225;
            ImageView headerIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (headerIcon2 == null) { break missingId; }
            id = 2131232025;
            TextView headerTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTvTitle == null) { break missingId; }
            id = 2131232089;
            TextView headerTvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTvSubtitle == null) { break missingId; }
            return new ItemHeaderBinding((ConstraintLayout) rootView, headerIcon1, headerIcon2, headerTvTitle, headerTvSubtitle);
        }
        // Only reached by break; the message carries the resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
