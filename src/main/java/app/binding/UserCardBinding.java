/*
 * Binds a LinearLayout-rooted card made of an avatar image, an info container and two text views.
 * Either inflate overload builds the tree and calls bind. bind resolves the four children in a
 * fixed order and creates the binding only when every one is present; otherwise it throws, naming
 * the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * Binding 根节点：LinearLayout
 */
public final class UserCardBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView nameText;

    /**
     * bind passes arguments in this order. nameText and descText are both TextView, so exchanging
     * them compiles but swaps the texts shown.
     */
    public UserCardBinding(@NonNull LinearLayout rootView,
                           @NonNull ImageView avatarImage,
                           @NonNull LinearLayout infoLayout,
                           @NonNull TextView nameText,
                           @NonNull TextView descText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.descText = descText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout parameters are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserCardBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater never attaches. addView does it when attachToParent is true, and that needs
        // a non-null parent.
        View root = inflater.inflate(2131427495, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserCardBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is written to id before its lookup, so a break leaves the first missing child's
        // ID for the error path.
        missingId: {
            id = 2131231188;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, 2131231188);
            if (avatarImage == null) {
                break missingId;
            }
            id = 2131231406;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, 2131231406);
            if (infoLayout == null) {
                break missingId;
            }
            id = 2131231954;
            TextView nameText = ViewBindings.findChildViewById(rootView, 2131231954);
            if (nameText == null) {
                break missingId;
            }
            id = 2131231955;
            TextView descText = ViewBindings.findChildViewById(rootView, 2131231955);
            if (descText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new UserCardBinding((LinearLayout) rootView, avatarImage, infoLayout, nameText, descText);
        }
        // Report the first required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // The numeric ID becomes a resource name. For example, a missing description reports the
        // name behind 2131231955.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
