/*
 * Binds a form layout rooted in a ConstraintLayout. It holds two EditText inputs, a nested
 * included section bound through ItemHeaderBinding, two LinearLayout panels and three labels. The
 * inflate overloads create the views and pass them to bind. bind resolves the eight children in a
 * fixed order and descends into the nested section as part of that order. Any missing child stops
 * the process with a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewutil.ViewFinder;

public final class EditFormBinding {
    /**
     * A nested binding, not a view. Its own children are resolved by ItemHeaderBinding.bind on the
     * included sub-tree.
     */
    public final ItemHeaderBinding emptyState;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final ConstraintLayout rootView;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    public final EditText nameInput;
    public final EditText phoneInput;

    /**
     * The parameter order differs from the field declaration order. Keep the positional arguments
     * in bind aligned with this signature when editing either one.
     */
    public EditFormBinding(ConstraintLayout rootView, EditText nameInput, EditText phoneInput, ItemHeaderBinding emptyState, LinearLayout leftPanel, LinearLayout rightPanel, TextView labelOne, TextView labelTwo, TextView labelThree) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emptyState = emptyState;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    public static EditFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and lets the parent provide layout params. The addView below
        // attaches, and it requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131427422, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditFormBinding bind(View rootView) {
        // id is reassigned right before each lookup. Whichever check fails first leaves id
        // pointing at that view, and the exception message reports it.
        int id = 2131231024;
        EditText nameInput = (EditText) ViewFinder.findView(rootView, 2131231024);
        if (nameInput != null) {
            id = 2131231026;
            EditText phoneInput = (EditText) ViewFinder.findView(rootView, 2131231026);
            if (phoneInput != null) {
                id = 2131231346;
                // The included sub-layout is found as a plain View under one id. That View is then
                // given to ItemHeaderBinding.bind, which resolves its inner children. Only this
                // outer id is checked here.
                View rootView2 = ViewFinder.findView(rootView, 2131231346);
                if (rootView2 != null) {
                    // This runs before the left panel lookup. A failure inside the nested bind
                    // therefore surfaces from ItemHeaderBinding itself and not from the message
                    // below.
                    ItemHeaderBinding emptyState = ItemHeaderBinding.bind(rootView2);
                    id = 2131231392;
                    LinearLayout leftPanel = (LinearLayout) ViewFinder.findView(rootView, 2131231392);
                    if (leftPanel != null) {
                        id = 2131231422;
                        LinearLayout rightPanel = (LinearLayout) ViewFinder.findView(rootView, 2131231422);
                        if (rightPanel != null) {
                            id = 2131231926;
                            TextView labelOne = (TextView) ViewFinder.findView(rootView, 2131231926);
                            if (labelOne != null) {
                                id = 2131231965;
                                TextView labelTwo = (TextView) ViewFinder.findView(rootView, 2131231965);
                                if (labelTwo != null) {
                                    id = 2131232047;
                                    TextView labelThree = (TextView) ViewFinder.findView(rootView, 2131232047);
                                    if (labelThree != null) {
                                        // The root cast requires a ConstraintLayout root. A
                                        // different root type throws ClassCastException once all
                                        // children have been found.
                                        return new EditFormBinding((ConstraintLayout) rootView, nameInput, phoneInput, emptyState, leftPanel, rightPanel, labelOne, labelTwo, labelThree);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
