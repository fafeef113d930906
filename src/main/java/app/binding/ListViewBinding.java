/*
 * Binds the info_list layout, which holds a header, a ListView, a container layout and two
 * TextViews, into one object. inflate builds the layout and hands it to bind. bind checks each
 * child in order, wraps the header in an ItemHeaderBinding, and throws a NullPointerException
 * naming the first child it cannot find. Callers reach the ListView through infoList and the whole
 * layout through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class ListViewBinding {
    public final ItemHeaderBinding header;
    public final ListView infoList;
    public final LinearLayout listLayout;
    public final LinearLayout rootView;
    public final TextView text1;
    public final TextView text2;

    public ListViewBinding(LinearLayout linearLayout, ItemHeaderBinding itemHeaderBinding, ListView listView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.header = itemHeaderBinding;
        this.infoList = listView;
        this.listLayout = linearLayout2;
        this.text1 = textView;
        this.text2 = textView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ListViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout inflated is info_list, and it is not attached by LayoutInflater itself.
        // Attaching happens only through the explicit addView below.
        View inflate = layoutInflater.inflate(R.layout.info_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ListViewBinding bind(View view) {
        int i = R.id.header;
        View findChildViewById = ViewFinder.findChildViewById(view, R.id.header);
        if (findChildViewById != null) {
            ItemHeaderBinding bind = ItemHeaderBinding.bind(findChildViewById);
            i = R.id.info_list;
            ListView listView = (ListView) ViewFinder.findChildViewById(view, R.id.info_list);
            if (listView != null) {
                // The container that becomes listLayout is looked up by a literal numeric ID
                // rather than an R constant. It still goes through i, so the message reports its
                // resource name if it is absent.
                i = 2131231402;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231402);
                if (linearLayout != null) {
                    i = R.id.text1;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.text1);
                    if (textView != null) {
                        i = R.id.text2;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.text2);
                        if (textView2 != null) {
                            // The arguments are header, list, container, then text1 and text2,
                            // matching the constructor's parameter order.
                            return new ListViewBinding((LinearLayout) view, bind, listView, linearLayout, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
