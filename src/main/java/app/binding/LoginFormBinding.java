/*
 * Binds the views of a layout whose root is a ConstraintLayout: two check boxes, two edit texts,
 * four images, two linear containers and eight text views, plus the root again as contentLayout.
 * The inflate overloads inflate the layout resource, optionally add the result to a parent, and
 * then call bind, which can also be used on its own for an existing root. bind walks eighteen id
 * lookups in a fixed order. The first one that returns null ends the walk and becomes a
 * NullPointerException carrying that id's resource name; otherwise every reference goes into a new
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewutil.ViewFinder;

public final class LoginFormBinding {
    /**
     * The root, returned by getRootView; bind fills it with the same object it passes as
     * contentLayout.
     */
    public final ConstraintLayout rootView;

    public final CheckBox checkBox;

    public final EditText firstEditText;

    public final EditText secondEditText;

    public final CheckBox secondCheckBox;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final ConstraintLayout contentLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    public final TextView eighthText;

    /**
     * Takes twenty references and only assigns them. It does not check that they are non-null or
     * that rootView and contentLayout match, so direct callers must keep those conditions
     * themselves.
     */
    public LoginFormBinding(ConstraintLayout rootView, CheckBox checkBox, EditText firstEditText,
            EditText secondEditText, CheckBox secondCheckBox, ImageView firstImage,
            ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            LinearLayout firstContainer, LinearLayout secondContainer, ConstraintLayout contentLayout,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
            TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.secondCheckBox = secondCheckBox;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attachment, so the root view
     * receives no parent-generated layout params.
     */
    public static LoginFormBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LoginFormBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root, which is what
        // bind expects. When attachToParent is true, parent must be non-null for the addView call.
        View view = layoutInflater.inflate(2131427417, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static LoginFormBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            // Every step assigns id first and breaks on a null result, so on failure id names
            // exactly the view that was missing, and later lookups never run.
            id = 2131230889;
            // If the view with this id is not a CheckBox, the cast throws ClassCastException,
            // which escapes bind directly rather than going through the missing-view message.
            CheckBox checkBox = (CheckBox) ViewFinder.find(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = 2131231026;
            EditText firstEditText = (EditText) ViewFinder.find(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }
            id = 2131231027;
            EditText secondEditText = (EditText) ViewFinder.find(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }
            id = 2131231151;
            CheckBox secondCheckBox = (CheckBox) ViewFinder.find(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }
            id = 2131231203;
            ImageView firstImage = (ImageView) ViewFinder.find(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            id = 2131231206;
            ImageView secondImage = (ImageView) ViewFinder.find(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            id = 2131231220;
            ImageView thirdImage = (ImageView) ViewFinder.find(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }
            id = 2131231224;
            ImageView fourthImage = (ImageView) ViewFinder.find(rootView, id);
            if (fourthImage == null) {
                break missingId;
            }
            id = 2131231333;
            LinearLayout firstContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }
            id = 2131231341;
            LinearLayout secondContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }
            // contentLayout is the root view cast rather than looked up, so this step cannot
            // break. A root that is not a ConstraintLayout throws ClassCastException here, partway
            // through the lookups.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = 2131231903;
            TextView firstText = (TextView) ViewFinder.find(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = 2131231904;
            TextView secondText = (TextView) ViewFinder.find(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = 2131231958;
            TextView thirdText = (TextView) ViewFinder.find(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = 2131231972;
            TextView fourthText = (TextView) ViewFinder.find(rootView, id);
            if (fourthText == null) {
                break missingId;
            }
            id = 2131231973;
            TextView fifthText = (TextView) ViewFinder.find(rootView, id);
            if (fifthText == null) {
                break missingId;
            }
            id = 2131231978;
            TextView sixthText = (TextView) ViewFinder.find(rootView, id);
            if (sixthText == null) {
                break missingId;
            }
            id = 2131231979;
            TextView seventhText = (TextView) ViewFinder.find(rootView, id);
            if (seventhText == null) {
                break missingId;
            }
            id = 2131232020;
            TextView eighthText = (TextView) ViewFinder.find(rootView, id);
            if (eighthText != null) {
                // Reached only after all eighteen lookups returned views; the root is cast again
                // here for the rootView field.
                return new LoginFormBinding((ConstraintLayout) rootView, checkBox, firstEditText,
                        secondEditText, secondCheckBox, firstImage, secondImage, thirdImage,
                        fourthImage, firstContainer, secondContainer, contentLayout, firstText,
                        secondText, thirdText, fourthText, fifthText, sixthText, seventhText,
                        eighthText);
            }
        }
        // Example: with the first nine views present and the first container absent, the walk
        // breaks with id equal to 2131231333, and that id's resource name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
