/*
 * Binds a large LinearLayout-rooted layout with seventeen required children: nine LinearLayout
 * sections, one plain divider view, an image, five text views and a nested header binding. inflate
 * builds the tree and calls bind. bind walks through the children one by one, and the order of
 * those checks decides which missing child is reported. All children are final and assigned once.
 * The constructor's parameter order matches bind's lookup order rather than the field order.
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

import com.tencent.liteav.demo.play.R;

/**
 * Binding 根节点：LinearLayout
 */
public final class PlayerSettingsBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout badgeLayout;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    /**
     * Typed only as View, so any view type with this ID is accepted.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    /**
     * Built by ItemHeaderBinding.bind from the child view found under rootView.
     */
    @NonNull
    public final ItemHeaderBinding headerBar;

    /**
     * The eighteen parameters follow bind's lookup order, not the field order. Many share
     * LinearLayout or TextView, so a misplaced argument compiles but binds the wrong view. Any
     * change to bind's argument list must keep this order.
     */
    public PlayerSettingsBinding(@NonNull LinearLayout rootView,
                                 @NonNull LinearLayout actionLayout,
                                 @NonNull TextView nameText,
                                 @NonNull View divider,
                                 @NonNull ItemHeaderBinding headerBar,
                                 @NonNull LinearLayout badgeLayout,
                                 @NonNull LinearLayout bottomPanel,
                                 @NonNull LinearLayout closeLayout,
                                 @NonNull ImageView avatarImage,
                                 @NonNull TextView statusText,
                                 @NonNull LinearLayout contentLayout,
                                 @NonNull TextView timeText,
                                 @NonNull TextView textView,
                                 @NonNull TextView titleText,
                                 @NonNull LinearLayout footerLayout,
                                 @NonNull LinearLayout headerLayout,
                                 @NonNull LinearLayout leftPanel,
                                 @NonNull LinearLayout rightPanel) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.badgeLayout = badgeLayout;
        this.bottomPanel = bottomPanel;
        this.closeLayout = closeLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.headerBar = headerBar;
        this.nameText = nameText;
        this.statusText = statusText;
        this.textView = textView;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attachment is handled by addView below, never by the inflater. attachToParent true with
        // a null parent throws NullPointerException.
        View root = inflater.inflate(2131427430, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerSettingsBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each of the seventeen lookups. A break thus leaves the ID of
        // the first child that was not found, and later children are not checked.
        missingId: {
            id = 2131230834;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, 2131230834);
            if (actionLayout == null) {
                break missingId;
            }
            id = 2131230835;
            // The ID sits right after actionLayout's ID, but the view is typed as TextView.
            TextView nameText = ViewBindings.findChildViewById(rootView, 2131230835);
            if (nameText == null) {
                break missingId;
            }
            id = 2131231246;
            View divider = ViewBindings.findChildViewById(rootView, 2131231246);
            if (divider == null) {
                break missingId;
            }
            id = 2131231346;
            View headerBar = ViewBindings.findChildViewById(rootView, 2131231346);
            if (headerBar == null) {
                break missingId;
            }
            // Reached only once the header view is known to be non-null.
            ItemHeaderBinding headerBarBinding = ItemHeaderBinding.bind(headerBar);

            id = 2131231385;
            LinearLayout badgeLayout = ViewBindings.findChildViewById(rootView, 2131231385);
            if (badgeLayout == null) {
                break missingId;
            }
            id = 2131231391;
            LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, 2131231391);
            if (bottomPanel == null) {
                break missingId;
            }
            id = 2131231523;
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, 2131231523);
            if (closeLayout == null) {
                break missingId;
            }
            id = 2131231561;
            // Typed as ImageView; a view of another type with this ID throws ClassCastException
            // here.
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, 2131231561);
            if (avatarImage == null) {
                break missingId;
            }
            id = 2131231638;
            TextView statusText = ViewBindings.findChildViewById(rootView, 2131231638);
            if (statusText == null) {
                break missingId;
            }
            id = 2131231771;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131231771);
            if (contentLayout == null) {
                break missingId;
            }
            id = 2131231772;
            TextView timeText = ViewBindings.findChildViewById(rootView, 2131231772);
            if (timeText == null) {
                break missingId;
            }
            // Unlike the other lookups, this ID comes from the imported R class rather than a
            // number written here. It still goes through id, so the error path can name it.
            id = R.id.textview;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.textview);
            if (textView == null) {
                break missingId;
            }
            id = 2131231938;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131231938);
            if (titleText == null) {
                break missingId;
            }
            id = 2131232134;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, 2131232134);
            if (footerLayout == null) {
                break missingId;
            }
            id = 2131232135;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, 2131232135);
            if (headerLayout == null) {
                break missingId;
            }
            id = 2131232136;
            LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, 2131232136);
            if (leftPanel == null) {
                break missingId;
            }
            id = 2131232142;
            LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, 2131232142);
            if (rightPanel == null) {
                break missingId;
            }

            // The arguments must follow the constructor's order. The cast requires a LinearLayout
            // root and throws ClassCastException otherwise.
            return new PlayerSettingsBinding((LinearLayout) rootView, actionLayout, nameText,
                    divider, headerBarBinding, badgeLayout, bottomPanel, closeLayout, avatarImage,
                    statusText, contentLayout, timeText, textView, titleText, footerLayout,
                    headerLayout, leftPanel, rightPanel);
        }
        // Report the first required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName resolves whichever ID was stored last. For example, a missing right
        // panel reports the name behind 2131232142.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
