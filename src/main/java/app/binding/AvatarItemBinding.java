/*
 * Inflates or wraps the avatar_item layout and keeps final references to its four required
 * children, so callers do not repeat the lookups. Both inflate overloads build the tree and hand
 * the new root to bind. bind resolves each child by id in a fixed order. It either returns a fully
 * filled binding or throws with the name of the first id that was not found. An instance holds
 * only these view references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class AvatarItemBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RoundedImageView avatarView;
    @NonNull
    public final RoundedImageView coverView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descText;


    public AvatarItemBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView avatarView,
            @NonNull RoundedImageView coverView,
            @NonNull TextView nameText,
            @NonNull TextView descText) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.nameText = nameText;
        this.descText = descText;
    }
/**
 * Returns the same object that bind cast to LinearLayout, so the top element of the layout must be
 * a LinearLayout.
 */
@NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the tree stays unattached, and the inflater has no parent from which to
        // build layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than the parent, and bind
        // needs that root; attachment, when asked for, happens just below.
        View root = inflater.inflate(R.layout.avatar_item, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws NullPointerException here, so a
            // parent is required whenever attachment is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarItemBinding bind(@NonNull View rootView) {
        String missingId;
        int id;

        // id is overwritten before each lookup, so on failure it names the child that stopped the
        // chain. For example, if item_avatar is found but cover is absent, the message names
        // cover.
        id = R.id.item_avatar;
        RoundedImageView avatar = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
        if (avatar != null) {

            id = R.id.cover;
            RoundedImageView cover = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
            if (cover != null) {

                id = R.id.name_text;
                TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (nameText != null) {

                    id = R.id.desc_text;
                    TextView descText = (TextView) ViewFinder.findChildViewById(rootView, id);
                    if (descText != null) {
                        // The cast throws ClassCastException when the view passed in is not a
                        // LinearLayout, even if all four children were found.
                        return new AvatarItemBinding((LinearLayout) rootView, avatar, cover, nameText, descText);
                    }
                }
            }
        }
        // Reached only when a required child is missing; id holds the one that was not found
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " //$NON-NLS-1$
                .concat(missingId));
    }
}
