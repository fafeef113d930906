/*
 * Binds a page layout rooted in a LinearLayout. The page has two included sections bound as nested
 * bindings (toolbar and emptyState), a ListView, and a footer panel with its text. inflate creates
 * the tree and calls bind. bind finds each included section by id and hands it to that section's
 * own bind before moving on to the plain views. The holder is built only when all five ids
 * resolve, and otherwise the first missing id is reported.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class ListPageBinding4 {
    public final ItemHeaderBinding emptyState;
    public final LinearLayout footerPanel;
    public final TextView footerText;
    public final ListView listView;
    public final LinearLayout rootView;
    /**
     * Typed as EmptyViewBinding, whose bind is called on the sub-tree found under this id.
     */
    public final EmptyViewBinding toolbar;

    public ListPageBinding4(LinearLayout rootView, EmptyViewBinding toolbar, ItemHeaderBinding emptyState, ListView listView, LinearLayout footerPanel, TextView footerText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.emptyState = emptyState;
        this.listView = listView;
        this.footerPanel = footerPanel;
        this.footerText = footerText;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static ListPageBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListPageBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent supplying layout params only. The explicit addView
        // attaches the view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131427393, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListPageBinding4 bind(View rootView) {
        // id follows each lookup in turn, so when control falls out of the nesting it holds the
        // first id that was not found.
        int id = 2131231340;
        View rootView2 = ViewFinder.findView(rootView, 2131231340);
        if (rootView2 != null) {
            // The nested bind runs as soon as the sub-tree is found, before the later lookups. A
            // failure inside it is raised by EmptyViewBinding and not by the message below.
            EmptyViewBinding _toolbar = EmptyViewBinding.bind(rootView2);
            id = 2131231346;
            View rootView3 = ViewFinder.findView(rootView, 2131231346);
            if (rootView3 != null) {
                ItemHeaderBinding _emptyState = ItemHeaderBinding.bind(rootView3);
                id = 2131231365;
                // The cast expects a ListView under this id. A view of another type throws
                // ClassCastException.
                ListView listView = (ListView) ViewFinder.findView(rootView, 2131231365);
                if (listView != null) {
                    id = 2131231390;
                    LinearLayout footerPanel = (LinearLayout) ViewFinder.findView(rootView, 2131231390);
                    if (footerPanel != null) {
                        id = 2131231895;
                        TextView footerText = (TextView) ViewFinder.findView(rootView, 2131231895);
                        if (footerText != null) {
                            return new ListPageBinding4((LinearLayout) rootView, _toolbar, _emptyState, listView, footerPanel, footerText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
