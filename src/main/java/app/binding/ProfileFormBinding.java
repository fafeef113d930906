/*
 * Binds a layout rooted in a LinearLayout that contains a nested header bound through
 * ItemHeaderBinding, five linear panels and six text views. inflate loads the layout resource,
 * optionally adds it to a parent, then calls bind. bind finds the header view first and delegates
 * its children to ItemHeaderBinding.bind. It then looks up the remaining eleven views in ascending
 * id order, throwing a NullPointerException named after the first id that returns null. The
 * resulting holder exposes the nested binding rather than the header view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class ProfileFormBinding {
    public final LinearLayout rootView;

    /**
     * Binding for the nested header; its own root is the view that bind finds under the header id.
     */
    public final ItemHeaderBinding headerBinding;

    public final LinearLayout firstPanel;

    public final LinearLayout secondPanel;

    public final LinearLayout thirdPanel;

    public final LinearLayout fourthPanel;

    public final LinearLayout fifthPanel;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    /**
     * Assigns the thirteen references as given, with no checks.
     */
    public ProfileFormBinding(LinearLayout rootView, ItemHeaderBinding headerBinding,
            LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel,
            LinearLayout fourthPanel, LinearLayout fifthPanel, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
            TextView sixthText) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.fourthPanel = fourthPanel;
        this.fifthPanel = fifthPanel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ProfileFormBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ProfileFormBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself. The manual
        // addView afterwards requires a non-null parent whenever attachToParent is true.
        View view = layoutInflater.inflate(2131427387, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ProfileFormBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            id = 2131231346;
            // The header is looked up as a plain View because it is handed to another binding
            // rather than stored directly.
            View headerBinding = ViewFinder.find(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            // Runs before the other lookups. Any exception ItemHeaderBinding.bind raises
            // propagates straight out of this method and skips the missing-id message below.
            ItemHeaderBinding binding = ItemHeaderBinding.bind(headerBinding);
            // From here on, id is reassigned before each lookup, so a break leaves id on the view
            // that was not found.
            id = 2131231377;
            LinearLayout firstPanel = (LinearLayout) ViewFinder.find(rootView, id);
            if (firstPanel == null) {
                break missingId;
            }
            id = 2131231399;
            LinearLayout secondPanel = (LinearLayout) ViewFinder.find(rootView, id);
            if (secondPanel == null) {
                break missingId;
            }
            id = 2131231404;
            LinearLayout thirdPanel = (LinearLayout) ViewFinder.find(rootView, id);
            if (thirdPanel == null) {
                break missingId;
            }
            id = 2131231459;
            LinearLayout fourthPanel = (LinearLayout) ViewFinder.find(rootView, id);
            if (fourthPanel == null) {
                break missingId;
            }
            id = 2131231460;
            LinearLayout fifthPanel = (LinearLayout) ViewFinder.find(rootView, id);
            if (fifthPanel == null) {
                break missingId;
            }
            id = 2131231910;
            TextView firstText = (TextView) ViewFinder.find(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = 2131231911;
            TextView secondText = (TextView) ViewFinder.find(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = 2131231951;
            TextView thirdText = (TextView) ViewFinder.find(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = 2131231976;
            TextView fourthText = (TextView) ViewFinder.find(rootView, id);
            if (fourthText == null) {
                break missingId;
            }
            id = 2131232113;
            TextView fifthText = (TextView) ViewFinder.find(rootView, id);
            if (fifthText == null) {
                break missingId;
            }
            id = 2131232114;
            TextView sixthText = (TextView) ViewFinder.find(rootView, id);
            if (sixthText != null) {
                // Only reached when every lookup succeeded; the root must be a LinearLayout or
                // this cast throws ClassCastException.
                return new ProfileFormBinding((LinearLayout) rootView, binding, firstPanel,
                        secondPanel, thirdPanel, fourthPanel, fifthPanel, firstText, secondText,
                        thirdText, fourthText, fifthText, sixthText);
            }
        }
        // For instance, if the third panel is absent, id is 2131231404 when control arrives here,
        // and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
