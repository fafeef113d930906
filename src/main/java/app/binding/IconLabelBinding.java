/*
 * Binds the icon_label layout: an ImageView and a TextView inside a FrameLayout root. The inflate
 * overloads create the tree and can attach it. bind checks icon and then text, and throws with the
 * name of whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class IconLabelBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelText;


    public IconLabelBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView iconView,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelText = labelText;
    }
/**
 * Returns the root that bind cast to FrameLayout, so the top element of icon_label must be a
 * FrameLayout.
 */
@NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so root is the icon_label view; addView below attaches it
        // when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.icon_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        String missingId;
        int id;

        // If icon is missing, text is never looked up and the message names icon.
        id = R.id.icon;
        ImageView icon = (ImageView) ViewFinder.findChildViewById(rootView, id);
        if (icon != null) {

            id = R.id.text;
            TextView text = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (text != null) {
                // The FrameLayout cast is tried only after both children are found, so a wrong
                // root type fails here with ClassCastException.
                return new IconLabelBinding((FrameLayout) rootView, icon, text);
            }
        }
        // Reached only when a required child is missing; id holds the one that was not found
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " //$NON-NLS-1$
                .concat(missingId));
    }
}
