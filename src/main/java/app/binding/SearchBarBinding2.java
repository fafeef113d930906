/*
 * Binds a LinearLayout-rooted layout made of a text input, two icons, three panels, two text views
 * and a nested header binding. inflate creates the tree and hands it to bind. bind checks nine
 * children in a fixed order and builds the binding only when all are present. The first child not
 * found is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * Binding 根节点：LinearLayout
 */
public final class SearchBarBinding2 {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as EditText; bind throws ClassCastException if the view with this ID is another type.
     */
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout firstPanel;
    @NonNull
    public final LinearLayout secondPanel;
    @NonNull
    public final LinearLayout thirdPanel;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView titleText;
    /**
     * Built from the header child by ItemHeaderBinding.bind during bind.
     */
    @NonNull
    public final ItemHeaderBinding headerBar;

    /**
     * bind passes arguments in this order. titleText comes before actionText here, and both are
     * TextView, so swapping them compiles without error. The three LinearLayout panels are in the
     * same position.
     */
    public SearchBarBinding2(@NonNull LinearLayout rootView,
                             @NonNull EditText inputField,
                             @NonNull ImageView leftIcon,
                             @NonNull ImageView rightIcon,
                             @NonNull ItemHeaderBinding headerBar,
                             @NonNull LinearLayout firstPanel,
                             @NonNull LinearLayout secondPanel,
                             @NonNull LinearLayout thirdPanel,
                             @NonNull TextView titleText,
                             @NonNull TextView actionText) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.headerBar = headerBar;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Attach is always false here. When attachToParent is true, addView attaches the view
        // below and requires a non-null parent.
        View root = inflater.inflate(2131427373, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding2 bind(@NonNull View rootView) {
        int id;
        // Each lookup is preceded by storing its ID. The first null result then breaks out of the
        // block with id naming that child, and the remaining lookups are skipped.
        missingId: {
            id = 2131231025;
            EditText inputField = ViewBindings.findChildViewById(rootView, 2131231025);
            if (inputField == null) {
                break missingId;
            }
            id = 2131231140;
            // This is the ID that AnchorInfoBinding uses for its avatar; here it is read as an
            // ImageView.
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, 2131231140);
            if (leftIcon == null) {
                break missingId;
            }
            id = 2131231211;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, 2131231211);
            if (rightIcon == null) {
                break missingId;
            }
            id = 2131231346;
            View headerBar = ViewBindings.findChildViewById(rootView, 2131231346);
            if (headerBar == null) {
                break missingId;
            }
            // Reached only after the header view was found.
            ItemHeaderBinding headerBarBinding = ItemHeaderBinding.bind(headerBar);

            id = 2131231423;
            LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, 2131231423);
            if (firstPanel == null) {
                break missingId;
            }
            id = 2131231425;
            LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, 2131231425);
            if (secondPanel == null) {
                break missingId;
            }
            id = 2131231438;
            LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, 2131231438);
            if (thirdPanel == null) {
                break missingId;
            }
            id = 2131232005;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131232005);
            if (titleText == null) {
                break missingId;
            }
            id = 2131232046;
            TextView actionText = ViewBindings.findChildViewById(rootView, 2131232046);
            if (actionText == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. The cast throws ClassCastException
            // when the root is not a LinearLayout.
            return new SearchBarBinding2((LinearLayout) rootView, inputField, leftIcon, rightIcon,
                    headerBarBinding, firstPanel, secondPanel, thirdPanel, titleText, actionText);
        }
        // Report the first required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // The stored ID becomes a resource name. For example, a missing input field reports the
        // name behind 2131231025.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
