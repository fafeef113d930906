/*
 * Holds typed references to the views of one inflated layout whose root is a
 * QMUIRoundLinearLayout: three round buttons, two linear containers and four text views. The
 * static inflate overloads inflate the layout resource and hand the root to bind. bind looks up
 * each child by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find. Callers can also call bind directly on a root that was inflated elsewhere, as
 * long as that root is a QMUIRoundLinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import viewutil.ViewFinder;

public final class ActionPanelBinding {
    public final QMUIRoundLinearLayout rootView;

    public final QMUIRoundButton firstButton;

    public final QMUIRoundButton secondButton;

    public final QMUIRoundButton thirdButton;

    public final LinearLayout firstContainer;

    public final LinearLayout secondContainer;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    /**
     * Only stores the references and performs no null checks, so code that calls it directly
     * rather than through bind must supply all ten views itself.
     */
    public ActionPanelBinding(QMUIRoundLinearLayout rootView, QMUIRoundButton firstButton,
            QMUIRoundButton secondButton, QMUIRoundButton thirdButton, LinearLayout firstContainer,
            LinearLayout secondContainer, TextView firstText, TextView secondText, TextView thirdText,
            TextView fourthText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public QMUIRoundLinearLayout getRootView() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflated root gets no layout params generated from a parent and
     * is not attached anywhere.
     */
    public static ActionPanelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActionPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's own root rather than the parent, while the parent still supplies layout params.
        // If attachToParent is true, parent must be non-null or the addView call throws.
        View view = layoutInflater.inflate(2131427544, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActionPanelBinding bind(View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            // Each step overwrites id before its lookup, so when a break happens id still holds
            // the id that failed. The order of these steps therefore decides which name is
            // reported when several views are absent.
            id = 2131230857;
            QMUIRoundButton firstButton = (QMUIRoundButton) ViewFinder.find(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = 2131230860;
            QMUIRoundButton secondButton = (QMUIRoundButton) ViewFinder.find(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131230862;
            QMUIRoundButton thirdButton = (QMUIRoundButton) ViewFinder.find(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }
            id = 2131231469;
            LinearLayout firstContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }
            id = 2131231470;
            LinearLayout secondContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }
            id = 2131232069;
            TextView firstText = (TextView) ViewFinder.find(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = 2131232075;
            TextView secondText = (TextView) ViewFinder.find(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            id = 2131232076;
            TextView thirdText = (TextView) ViewFinder.find(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            id = 2131232080;
            TextView fourthText = (TextView) ViewFinder.find(rootView, id);
            if (fourthText != null) {
                // Reached only when all nine lookups succeeded. The root is cast here, so a root
                // of another type fails with ClassCastException instead of the missing-view
                // message.
                return new ActionPanelBinding((QMUIRoundLinearLayout) rootView, firstButton,
                        secondButton, thirdButton, firstContainer, secondContainer, firstText,
                        secondText, thirdText, fourthText);
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
