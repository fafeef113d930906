/*
 * Binds a layout whose root is a SmartRefreshLayout, holding a circular avatar image, two images,
 * four linear containers, a ConstraintLayout and three text views. inflate inflates the layout
 * resource, optionally adds it to a parent, and calls bind. bind looks up the children by id in a
 * fixed order and throws a NullPointerException naming the first id that yields null. The root
 * view is reused as the refreshLayout field, so rootView and refreshLayout point to the same
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import viewutil.ViewFinder;

public final class RefreshProfileBinding {
    public final SmartRefreshLayout rootView;

    public final CircleImageView avatarImage;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final LinearLayout thirdContainer;

    public final LinearLayout fourthContainer;

    public final ConstraintLayout contentLayout;

    /**
     * Same object as rootView when built by bind; the constructor does not enforce that.
     */
    public final SmartRefreshLayout refreshLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    /**
     * Plain assignment of thirteen references; callers that bypass bind must supply non-null views
     * themselves.
     */
    public RefreshProfileBinding(SmartRefreshLayout rootView, CircleImageView avatarImage,
            ImageView firstImage, ImageView secondImage, LinearLayout firstContainer,
            LinearLayout secondContainer, LinearLayout thirdContainer, LinearLayout fourthContainer,
            ConstraintLayout contentLayout, SmartRefreshLayout refreshLayout, TextView firstText,
            TextView secondText, TextView thirdText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public SmartRefreshLayout getRootView() {
        return rootView;
    }

    public static RefreshProfileBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RefreshProfileBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the layout params during inflation. Attachment is the separate
        // addView step, which needs a non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(2131427475, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RefreshProfileBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            // Setting id before each lookup lets every break carry the failing id; all later
            // lookups are skipped after the first failure.
            id = 2131230900;
            // If the view found under this id is not a CircleImageView, the cast throws
            // ClassCastException, which bypasses the missing-view message.
            CircleImageView avatarImage = (CircleImageView) ViewFinder.find(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = 2131231185;
            ImageView firstImage = (ImageView) ViewFinder.find(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            id = 2131231245;
            ImageView secondImage = (ImageView) ViewFinder.find(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            id = 2131231400;
            LinearLayout firstContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }
            id = 2131231413;
            LinearLayout secondContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }
            id = 2131231414;
            LinearLayout thirdContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (thirdContainer == null) {
                break missingId;
            }
            id = 2131231415;
            LinearLayout fourthContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (fourthContainer == null) {
                break missingId;
            }
            id = 2131231457;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.find(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // The root is cast here, partway through, so a root of another type throws
            // ClassCastException before the text views are even looked up.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
            id = 2131231953;
            TextView firstText = (TextView) ViewFinder.find(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = 2131232102;
            TextView secondText = (TextView) ViewFinder.find(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = 2131232103;
            TextView thirdText = (TextView) ViewFinder.find(rootView, id);
            if (thirdText != null) {
                // refreshLayout is passed twice, as rootView and as refreshLayout, which is why
                // the two fields are identical.
                return new RefreshProfileBinding(refreshLayout, avatarImage, firstImage,
                        secondImage, firstContainer, secondContainer, thirdContainer,
                        fourthContainer, contentLayout, refreshLayout, firstText, secondText,
                        thirdText);
            }
        }
        // Example: if the avatar and both images exist but the first container does not, control
        // leaves the block with id 2131231400, and that id's resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
