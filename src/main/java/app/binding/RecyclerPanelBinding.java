/*
 * Binds the recycler_panel layout: a header, a list container, a RecyclerView and three QMUI round
 * buttons. Each inflate overload creates the layout and passes it to bind. bind looks up the six
 * children in order, turns the header into an ItemHeaderBinding, and builds the holder. If any
 * lookup returns null, binding stops with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class RecyclerPanelBinding {
    public final QMUIRoundButton buttonOne;
    public final QMUIRoundButton buttonThree;
    public final QMUIRoundButton buttonTwo;
    public final ItemHeaderBinding header;
    public final LinearLayout listLayout;
    public final RecyclerView recycler;
    public final LinearLayout rootView;

    /**
     * The three buttons arrive in the order one, two, three, matching their lookup order in bind.
     * They are all QMUIRoundButton, so a swap here would compile but mislabel them.
     */
    public RecyclerPanelBinding(LinearLayout linearLayout, ItemHeaderBinding itemHeaderBinding, LinearLayout linearLayout2, RecyclerView recyclerView, QMUIRoundButton qMUIRoundButton, QMUIRoundButton qMUIRoundButton2, QMUIRoundButton qMUIRoundButton3) {
        this.rootView = linearLayout;
        this.header = itemHeaderBinding;
        this.listLayout = linearLayout2;
        this.recycler = recyclerView;
        this.buttonOne = qMUIRoundButton;
        this.buttonTwo = qMUIRoundButton2;
        this.buttonThree = qMUIRoundButton3;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RecyclerPanelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static RecyclerPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the panel root for bind. When
        // attachToParent is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.recycler_panel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static RecyclerPanelBinding bind(View view) {
        int i = R.id.header;
        View findChildViewById = ViewFinder.findChildViewById(view, R.id.header);
        if (findChildViewById != null) {
            ItemHeaderBinding bind = ItemHeaderBinding.bind(findChildViewById);
            // The list container uses a literal numeric resource ID instead of an R constant. i
            // still records it, so a missing container is reported by its resource name.
            i = 2131231467;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231467);
            if (linearLayout != null) {
                i = R.id.recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler);
                if (recyclerView != null) {
                    i = R.id.button_one;
                    QMUIRoundButton qMUIRoundButton = (QMUIRoundButton) ViewFinder.findChildViewById(view, R.id.button_one);
                    if (qMUIRoundButton != null) {
                        i = R.id.button_two;
                        QMUIRoundButton qMUIRoundButton2 = (QMUIRoundButton) ViewFinder.findChildViewById(view, R.id.button_two);
                        if (qMUIRoundButton2 != null) {
                            i = R.id.button_three;
                            QMUIRoundButton qMUIRoundButton3 = (QMUIRoundButton) ViewFinder.findChildViewById(view, R.id.button_three);
                            if (qMUIRoundButton3 != null) {
                                // Every required child was found by this point. Only the root cast
                                // to LinearLayout can still fail, with a ClassCastException.
                                return new RecyclerPanelBinding((LinearLayout) view, bind, linearLayout, recyclerView, qMUIRoundButton, qMUIRoundButton2, qMUIRoundButton3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
