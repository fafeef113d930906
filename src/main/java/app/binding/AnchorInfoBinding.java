/*
 * Holds typed references to the children of a layout whose root is a LinearLayout: an avatar
 * image, three text views and a nested header binding. Either inflate overload builds the view
 * tree and passes it to bind. bind can also wrap a view that already exists. It looks up each
 * required child by ID in a fixed order and creates the instance only when all of them are
 * present. Every reference is final and is set once, in the constructor.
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
public final class AnchorInfoBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView anchorAvatar;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView nameText;
    /**
     * Not a view lookup of its own: bind finds the header view under rootView and stores the
     * result of ItemHeaderBinding.bind for it.
     */
    @NonNull
    public final ItemHeaderBinding headerBar;

    /**
     * The parameter order differs from the field order, and bind must pass arguments in this
     * order. Three parameters share the TextView type, so swapping two of them still compiles but
     * binds the wrong views.
     */
    public AnchorInfoBinding(@NonNull LinearLayout rootView,
                             @NonNull RoundedImageView anchorAvatar,
                             @NonNull ItemHeaderBinding headerBar,
                             @NonNull TextView nameText,
                             @NonNull TextView levelText,
                             @NonNull TextView fansText) {
        this.rootView = rootView;
        this.anchorAvatar = anchorAvatar;
        this.headerBar = headerBar;
        this.nameText = nameText;
        this.levelText = levelText;
        this.fansText = fansText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater is never asked to attach; the view is added by hand below instead. When
        // attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        View root = inflater.inflate(2131427372, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnchorInfoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves id naming the child that
        // failed. The return is reached only when all five children exist. A child of the wrong
        // type throws ClassCastException at its assignment instead.
        missingId: {
            id = 2131231140;
            RoundedImageView anchorAvatar = ViewBindings.findChildViewById(rootView, 2131231140);
            if (anchorAvatar == null) {
                break missingId;
            }
            id = 2131231346;
            View headerBar = ViewBindings.findChildViewById(rootView, 2131231346);
            if (headerBar == null) {
                break missingId;
            }
            ItemHeaderBinding headerBarBinding = ItemHeaderBinding.bind(headerBar);

            id = 2131231900;
            TextView nameText = ViewBindings.findChildViewById(rootView, 2131231900);
            if (nameText == null) {
                break missingId;
            }
            id = 2131231924;
            TextView levelText = ViewBindings.findChildViewById(rootView, 2131231924);
            if (levelText == null) {
                break missingId;
            }
            id = 2131231995;
            TextView fansText = ViewBindings.findChildViewById(rootView, 2131231995);
            if (fansText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new AnchorInfoBinding((LinearLayout) rootView, anchorAvatar, headerBarBinding,
                    nameText, levelText, fansText);
        }
        // Report the first required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName turns the int into a package:type/entry name. For example, a missing
        // header view reports the name behind 2131231346. An ID with no resource makes
        // getResourceName throw Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
