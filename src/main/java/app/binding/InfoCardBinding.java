/*
 * Holds typed references to a layout rooted in a LinearLayout: an image, two linear containers and
 * five text views. inflate creates the view from a layout resource, optionally adds it to a
 * parent, and passes it to bind. bind looks up the children by id and returns the holder, or
 * throws a NullPointerException naming the first id not found. Unlike the other children,
 * firstContainer is not looked up: it is the root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class InfoCardBinding {
    public final LinearLayout rootView;

    public final ImageView iconImage;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    /**
     * Stores the given references without checking them; bind passes the same LinearLayout as both
     * rootView and firstContainer.
     */
    public InfoCardBinding(LinearLayout rootView, ImageView iconImage, LinearLayout firstContainer,
            LinearLayout secondContainer, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText, TextView fifthText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static InfoCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InfoCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used here only for layout params. Attachment is done by the addView below,
        // which needs a non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(2131427545, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static InfoCardBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            // A null from ViewFinder.find counts as a missing view and jumps to the throw, with id
            // still set to the id just tried.
            id = 2131231141;
            ImageView iconImage = (ImageView) ViewFinder.find(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            // This cast runs before the remaining lookups, so a root that is not a LinearLayout
            // fails here with ClassCastException even if other views are also missing.
            LinearLayout firstContainer = (LinearLayout) rootView;
            id = 2131231468;
            LinearLayout secondContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }
            id = 2131232068;
            TextView firstText = (TextView) ViewFinder.find(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = 2131232071;
            TextView secondText = (TextView) ViewFinder.find(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = 2131232072;
            TextView thirdText = (TextView) ViewFinder.find(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = 2131232079;
            TextView fourthText = (TextView) ViewFinder.find(rootView, id);
            if (fourthText == null) {
                break missingId;
            }
            id = 2131232083;
            TextView fifthText = (TextView) ViewFinder.find(rootView, id);
            if (fifthText != null) {
                return new InfoCardBinding((LinearLayout) rootView, iconImage, firstContainer,
                        secondContainer, firstText, secondText, thirdText, fourthText, fifthText);
            }
        }
        // id holds whichever lookup failed. For example, if only the fourth text view is absent,
        // id is 2131232079 at this point, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
