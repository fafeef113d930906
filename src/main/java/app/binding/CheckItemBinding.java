/*
 * Binds a LinearLayout-rooted row that holds a CheckBox, an icon, start and end LinearLayout
 * panels, and a title. inflate creates the views and optionally attaches them, and bind resolves
 * the five children in order. A binding is built only when every child is found. Otherwise a
 * NullPointerException names the resource id of the first missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class CheckItemBinding {
    public final CheckBox checkBox;
    public final LinearLayout endPanel;
    public final ImageView icon;
    public final LinearLayout rootView;
    public final LinearLayout startPanel;
    public final TextView title;

    /**
     * Stores views already resolved by bind. No checks are made here, so direct callers must pass
     * non-null views of the right types.
     */
    public CheckItemBinding(LinearLayout rootView, CheckBox checkBox, ImageView icon, LinearLayout startPanel, LinearLayout endPanel, TextView title) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
        this.startPanel = startPanel;
        this.endPanel = endPanel;
        this.title = title;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static CheckItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, because the inflater is told not to attach.
        // The manual addView below does the attaching, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(2131427486, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckItemBinding bind(View rootView) {
        // Lookups run in the order checkBox, icon, startPanel, endPanel, title. id is updated
        // before each one, so a failure reports the first missing view in that order. For example,
        // if startPanel is absent, the message names startPanel's resource even when endPanel is
        // also absent.
        int id = 2131230886;
        // Each cast assumes the view under that id has the declared type. A view of another type
        // throws ClassCastException instead of the missing-view error.
        CheckBox checkBox = (CheckBox) ViewFinder.findView(rootView, 2131230886);
        if (checkBox != null) {
            id = 2131231253;
            ImageView icon = (ImageView) ViewFinder.findView(rootView, 2131231253);
            if (icon != null) {
                id = 2131231406;
                LinearLayout startPanel = (LinearLayout) ViewFinder.findView(rootView, 2131231406);
                if (startPanel != null) {
                    id = 2131231434;
                    LinearLayout endPanel = (LinearLayout) ViewFinder.findView(rootView, 2131231434);
                    if (endPanel != null) {
                        id = 2131231989;
                        TextView title = (TextView) ViewFinder.findView(rootView, 2131231989);
                        if (title != null) {
                            // The root itself is cast to LinearLayout. A layout with a different
                            // root type fails here, after all children were found.
                            return new CheckItemBinding((LinearLayout) rootView, checkBox, icon, startPanel, endPanel, title);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
