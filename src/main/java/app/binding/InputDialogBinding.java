/*
 * Binds the input_dialog layout: a round button from the QMUI library, a nested header, an input
 * field and several TextViews used as labels and actions (name, phone, code, send, cancel, OK, tip
 * and count). The inflate overloads build the tree and call bind. bind resolves eleven children in
 * a fixed order, turns the header child into its own ItemHeaderBinding, and builds the final
 * holder. A missing child stops binding with a NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class InputDialogBinding {
    public final QMUIRoundButton button;
    public final TextView cancelText;
    public final TextView codeText;
    public final TextView countText;
    public final ItemHeaderBinding header;
    public final EditText inputEdit;
    public final TextView nameText;
    public final TextView okText;
    public final TextView phoneText;
    public final LinearLayout rootView;
    public final TextView sendText;
    public final TextView tipText;

    /**
     * Eight of the arguments are TextViews passed by position. Their order here, name, phone,
     * code, then send, cancel, OK, tip, count, must match the call in bind, or fields will point
     * at the wrong labels without any error.
     */
    public InputDialogBinding(LinearLayout linearLayout, QMUIRoundButton qMUIRoundButton, ItemHeaderBinding itemHeaderBinding, TextView textView, TextView textView2, TextView textView3, EditText editText, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = linearLayout;
        this.button = qMUIRoundButton;
        this.header = itemHeaderBinding;
        this.nameText = textView;
        this.phoneText = textView2;
        this.codeText = textView3;
        this.inputEdit = editText;
        this.sendText = textView4;
        this.cancelText = textView5;
        this.okText = textView6;
        this.tipText = textView7;
        this.countText = textView8;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static InputDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static InputDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the dialog layout itself. The explicit
        // addView then attaches it only when asked, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.input_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InputDialogBinding bind(View view) {
        // i is updated before each lookup. If the button, header, nameText and phoneText exist but
        // codeText is missing, the exception reports R.id.codeText.
        int i = R.id.button;
        QMUIRoundButton qMUIRoundButton = (QMUIRoundButton) ViewFinder.findChildViewById(view, R.id.button);
        if (qMUIRoundButton != null) {
            i = R.id.header;
            View findChildViewById = ViewFinder.findChildViewById(view, R.id.header);
            if (findChildViewById != null) {
                // The header is bound before its fields are needed, so a header layout that cannot
                // be bound fails inside ItemHeaderBinding.bind rather than here.
                ItemHeaderBinding bind = ItemHeaderBinding.bind(findChildViewById);
                i = R.id.nameText;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.nameText);
                if (textView != null) {
                    i = R.id.phoneText;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.phoneText);
                    if (textView2 != null) {
                        i = R.id.codeText;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.codeText);
                        if (textView3 != null) {
                            i = R.id.input_edit;
                            EditText editText = (EditText) ViewFinder.findChildViewById(view, R.id.input_edit);
                            if (editText != null) {
                                i = R.id.sendText;
                                TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.sendText);
                                if (textView4 != null) {
                                    i = R.id.cancelText;
                                    TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.cancelText);
                                    if (textView5 != null) {
                                        i = R.id.okText;
                                        TextView textView6 = (TextView) ViewFinder.findChildViewById(view, R.id.okText);
                                        if (textView6 != null) {
                                            i = R.id.tipText;
                                            TextView textView7 = (TextView) ViewFinder.findChildViewById(view, R.id.tipText);
                                            if (textView7 != null) {
                                                i = R.id.countText;
                                                TextView textView8 = (TextView) ViewFinder.findChildViewById(view, R.id.countText);
                                                if (textView8 != null) {
                                                    // This line is reached only when all eleven lookups
                                                    // returned non-null. The root itself is cast to
                                                    // LinearLayout, not looked up.
                                                    return new InputDialogBinding((LinearLayout) view, qMUIRoundButton, bind, textView, textView2, textView3, editText, textView4, textView5, textView6, textView7, textView8);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
