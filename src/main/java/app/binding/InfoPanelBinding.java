/*
 * Gives direct access to the ten TextViews of the info_panel layout: id, username, sex, town, town
 * number, role, role number, VIP level, VIP points and last login. inflate creates the layout and
 * passes it to bind. bind looks up each child by a literal numeric resource ID instead of an R
 * constant, nesting the checks so that the first null result ends binding. The exception message
 * then names the resource that was not found, and the root must be a LinearLayout for the final
 * cast to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class InfoPanelBinding {
    public final TextView idText;
    public final TextView lastloginText;
    public final TextView roleNumText;
    public final TextView roleText;
    public final LinearLayout rootView;
    public final TextView sexText;
    public final TextView townNumText;
    public final TextView townText;
    public final TextView usernameText;
    public final TextView viplevelText;
    public final TextView vippointText;

    /**
     * The fields are filled by position. The first TextView bind finds becomes idText, the second
     * usernameText, and so on through lastloginText, so the order of the lookups in bind decides
     * which view each field refers to.
     */
    public InfoPanelBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        this.rootView = linearLayout;
        this.idText = textView;
        this.usernameText = textView2;
        this.sexText = textView3;
        this.townText = textView4;
        this.townNumText = textView5;
        this.roleText = textView6;
        this.roleNumText = textView7;
        this.viplevelText = textView8;
        this.vippointText = textView9;
        this.lastloginText = textView10;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * This is the only inflate entry point here, so a parent, null or not, and the attach flag are
     * always passed explicitly. viewGroup must be non-null when attachToParent is true.
     */
    public static InfoPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.info_panel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static InfoPanelBinding bind(View view) {
        // Each check stores its literal ID in i before the lookup, so i always holds the ID of the
        // view being checked. If the first three lookups succeed and the fourth returns null, i
        // holds the fourth literal and getResourceName reports that resource.
        int i = 2131231924;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131231924);
        if (textView != null) {
            i = 2131231968;
            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, 2131231968);
            if (textView2 != null) {
                i = 2131232000;
                TextView textView3 = (TextView) ViewFinder.findChildViewById(view, 2131232000);
                if (textView3 != null) {
                    i = 2131232042;
                    TextView textView4 = (TextView) ViewFinder.findChildViewById(view, 2131232042);
                    if (textView4 != null) {
                        i = 2131232045;
                        TextView textView5 = (TextView) ViewFinder.findChildViewById(view, 2131232045);
                        if (textView5 != null) {
                            i = 2131232063;
                            TextView textView6 = (TextView) ViewFinder.findChildViewById(view, 2131232063);
                            if (textView6 != null) {
                                i = 2131232065;
                                TextView textView7 = (TextView) ViewFinder.findChildViewById(view, 2131232065);
                                if (textView7 != null) {
                                    i = 2131232088;
                                    TextView textView8 = (TextView) ViewFinder.findChildViewById(view, 2131232088);
                                    if (textView8 != null) {
                                        i = 2131232092;
                                        TextView textView9 = (TextView) ViewFinder.findChildViewById(view, 2131232092);
                                        if (textView9 != null) {
                                            i = 2131232109;
                                            TextView textView10 = (TextView) ViewFinder.findChildViewById(view, 2131232109);
                                            if (textView10 != null) {
                                                // The arguments follow the lookup order, which
                                                // matches the field order of the constructor, so
                                                // adding a view means inserting it in the same place
                                                // in both.
                                                return new InfoPanelBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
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
