/*
 * Wraps one inflated layout tree whose root is a LinearLayout and exposes an avatar image, an
 * inner LinearLayout and two text views as final fields. Both inflate overloads end in bind, which
 * resolves the four children in a fixed order and either builds the holder or throws a
 * NullPointerException naming the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import viewutil.ViewFinder;

public final class CircleAvatarItemBinding {
    /**
     * bind casts the root view itself to LinearLayout, so a layout whose root has another type
     * fails with a ClassCastException before any holder exists.
     */
    public final LinearLayout rootLayout;

    public final CircleImageView avatarImage;

    public final LinearLayout infoLayout;

    public final TextView nameText;

    public final TextView timeText;

    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Stores the references without checks; holders returned by bind carry only non-null views.
     */
    public CircleAvatarItemBinding(LinearLayout rootLayout, CircleImageView avatarImage,
            LinearLayout infoLayout, TextView nameText, TextView timeText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public static CircleAvatarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CircleAvatarItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed with attach false so the root still gets layout params from it;
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(2131427548, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CircleAvatarItemBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131231127;
            CircleImageView avatarImage = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131231412;
            LinearLayout infoLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = 2131232044;
            TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = 2131232088;
            TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new CircleAvatarItemBinding((LinearLayout) rootView, avatarImage, infoLayout,
                    nameText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
