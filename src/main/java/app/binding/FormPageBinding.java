/*
 * Binds the form_page layout under a ConstraintLayout root. It holds four EditText inputs, a
 * header resolved through ItemHeaderBinding, four LinearLayout sections and two text views. The
 * inflate overloads inflate without attaching, optionally add the root to a parent, and pass it to
 * bind. bind runs eleven lookups in a fixed order and builds the binding only when all succeed.
 * Otherwise it throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class FormPageBinding {

    /**
     * Typed as ConstraintLayout, so bind requires the root of form_page to be one, or its cast
     * fails.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Inputs are filled by position from input_email, input_phone, input_message and
     * input_captcha, into titleInput, contentInput, phoneInput and codeInput in that order.
     */
    @NonNull
    public final EditText titleInput;
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final ItemHeaderBinding toolbar;
    /**
     * sectionOne through sectionFour come from section_wechat, section_created, section_generated
     * and section_views in that order.
     */
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final LinearLayout sectionThree;
    @NonNull
    public final LinearLayout sectionFour;
    /**
     * hintText comes from text_xuzhi and actionText from text_save.
     */
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView actionText;


    public FormPageBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText titleInput,
            @NonNull EditText contentInput,
            @NonNull EditText phoneInput,
            @NonNull EditText codeInput,
            @NonNull ItemHeaderBinding toolbar,
            @NonNull LinearLayout sectionOne,
            @NonNull LinearLayout sectionTwo,
            @NonNull LinearLayout sectionThree,
            @NonNull LinearLayout sectionFour,
            @NonNull TextView hintText,
            @NonNull TextView actionText) {
        this.rootView = rootView;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.toolbar = toolbar;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.hintText = hintText;
        this.actionText = actionText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so adding the view to a container is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the form root itself, which bind casts and
        // searches.
        View root = inflater.inflate(R.layout.form_page, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormPageBinding bind(@NonNull View rootView) {
        String missingId;
        int id;

        // Lookup order is the four inputs, the toolbar, the four sections, then the two texts. The
        // first null stops the chain, so later ids are never checked.
        id = R.id.input_email;
        EditText inputEmail = (EditText) ViewFinder.findChildViewById(rootView, id);
        if (inputEmail != null) {

            id = R.id.input_phone;
            EditText inputPhone = (EditText) ViewFinder.findChildViewById(rootView, id);
            if (inputPhone != null) {

                id = R.id.input_message;
                EditText inputMessage = (EditText) ViewFinder.findChildViewById(rootView, id);
                if (inputMessage != null) {

                    id = R.id.input_captcha;
                    EditText inputCaptcha = (EditText) ViewFinder.findChildViewById(rootView, id);
                    if (inputCaptcha != null) {

                        id = R.id.toolbar;
                        // Taken as a plain View because it is only passed on to
                        // ItemHeaderBinding.bind.
                        View toolbar = ViewFinder.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // Builds the header binding before the sections and texts are looked
                            // up, so it runs even if a later id turns out to be missing.
                            ItemHeaderBinding toolbarBinding = ItemHeaderBinding.bind(toolbar);

                            id = R.id.section_wechat;
                            LinearLayout sectionWechat = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                            if (sectionWechat != null) {

                                id = R.id.section_created;
                                LinearLayout sectionCreated = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                if (sectionCreated != null) {

                                    id = R.id.section_generated;
                                    LinearLayout sectionGenerated = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                    if (sectionGenerated != null) {

                                        id = R.id.section_views;
                                        LinearLayout sectionViews = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
                                        if (sectionViews != null) {

                                            id = R.id.text_xuzhi;
                                            TextView textXuzhi = (TextView) ViewFinder.findChildViewById(rootView, id);
                                            if (textXuzhi != null) {

                                                id = R.id.text_save;
                                                TextView textSave = (TextView) ViewFinder.findChildViewById(rootView, id);
                                                if (textSave != null) {

                                                    // The constructor takes four EditTexts, four
                                                    // LinearLayouts and two TextViews by position, so a
                                                    // swap within a group still compiles.
                                                    return new FormPageBinding((ConstraintLayout) rootView, inputEmail,
                                                            inputPhone, inputMessage, inputCaptcha, toolbarBinding, sectionWechat, sectionCreated, sectionGenerated,
                                                            sectionViews, textXuzhi, textSave);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; id holds the one that was not found
        missingId = rootView.getResources().getResourceName(id);
        // The reported name is for id as last assigned, which is the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: " //$NON-NLS-1$
                .concat(missingId));
    }
}
