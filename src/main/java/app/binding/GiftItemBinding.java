/*
 * Binds a LinearLayout row made of a rounded avatar image and four text views. There is only the
 * three-argument inflate. It inflates without attaching, optionally adds the row to the parent,
 * then calls bind. bind resolves the five children in a fixed order and builds the binding, or
 * throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding 根节点：LinearLayout
 */
public final class GiftItemBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;

    /**
     * bind passes arguments in this order. Four parameters are TextView, so misordering them
     * compiles but shows text in the wrong places.
     */
    public GiftItemBinding(@NonNull LinearLayout rootView,
                           @NonNull RoundedImageView avatarImage,
                           @NonNull TextView nameText,
                           @NonNull TextView priceText,
                           @NonNull TextView countText,
                           @NonNull TextView timeText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.countText = countText;
        this.timeText = timeText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // Inflating against parent without attaching gives the row layout parameters from the
        // parent. attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(2131427496, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftItemBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the ID being searched. A break therefore leaves the
        // first missing child's ID for the error path.
        missingId: {
            id = 2131231199;
            RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, 2131231199);
            if (avatarImage == null) {
                break missingId;
            }
            id = 2131231924;
            // This ID is the one AnchorInfoBinding uses for its level text.
            TextView nameText = ViewBindings.findChildViewById(rootView, 2131231924);
            if (nameText == null) {
                break missingId;
            }
            id = 2131231929;
            TextView priceText = ViewBindings.findChildViewById(rootView, 2131231929);
            if (priceText == null) {
                break missingId;
            }
            id = 2131231939;
            TextView countText = ViewBindings.findChildViewById(rootView, 2131231939);
            if (countText == null) {
                break missingId;
            }
            id = 2131232038;
            TextView timeText = ViewBindings.findChildViewById(rootView, 2131232038);
            if (timeText == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
            return new GiftItemBinding((LinearLayout) rootView, avatarImage, nameText, priceText,
                    countText, timeText);
        }
        // Report the first required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // Reports a missing avatar, for example, by the resource name of 2131231199.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
