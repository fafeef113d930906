/*
 * Binds an inflated layout rooted at a LinearLayout holding a RoundedImageView and three text
 * views. inflate hands the new tree to bind, which resolves the four children in a fixed order and
 * throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import viewutil.ViewFinder;

public final class RoundedAvatarItemBinding {
    public final LinearLayout rootLayout;

    /**
     * The view at this id is cast to RoundedImageView, so a plain ImageView there throws
     * ClassCastException in bind.
     */
    public final RoundedImageView avatarImage;

    public final TextView nameText;

    public final TextView timeText;

    public final TextView contentText;

    public LinearLayout getRoot() {
        return rootLayout;
    }

    public RoundedAvatarItemBinding(LinearLayout rootLayout, RoundedImageView avatarImage,
            TextView nameText, TextView timeText, TextView contentText) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    public static RoundedAvatarItemBinding inflate(LayoutInflater inflater) {
        // Null parent: the root gets no parent-derived layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static RoundedAvatarItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false still yields layout params from it; addView on parent
        // runs only for attachToParent true, which needs a non-null parent.
        View root = inflater.inflate(2131427515, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoundedAvatarItemBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131231140;
            RoundedImageView avatarImage = (RoundedImageView) ViewFinder.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131231964;
            TextView nameText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // This id is also bound as timeText in CircleAvatarItemBinding.
            id = 2131232088;
            TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = 2131232089;
            TextView contentText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            return new RoundedAvatarItemBinding((LinearLayout) rootView, avatarImage, nameText,
                    timeText, contentText);
        }
        // id is the one whose lookup just failed; getResourceName resolves it to a full name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
