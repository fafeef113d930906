/*
 * Binds a LinearLayout row holding two images, an icon and a badge, plus a title and a subtitle.
 * inflate produces the view tree and delegates to bind. bind looks up the four children in order
 * and builds the holder only if all are present. Otherwise it throws a NullPointerException whose
 * message names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class ImageItemBinding {
    public final ImageView badge;
    public final ImageView icon;
    public final LinearLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    public ImageItemBinding(LinearLayout rootView, ImageView icon, ImageView badge, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.badge = badge;
        this.title = title;
        this.subtitle = subtitle;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static ImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params at this point. Attaching is done by addView
        // below and needs a non-null parent when requested.
        View root = inflater.inflate(2131427579, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageItemBinding bind(View rootView) {
        // Before each lookup, id is set to the id being fetched. The exception after the nested
        // ifs therefore names the earliest missing view; for example, a missing title is reported
        // even if the subtitle is also absent.
        int id = 2131231127;
        ImageView icon = (ImageView) ViewFinder.findView(rootView, 2131231127);
        if (icon != null) {
            id = 2131231228;
            // The badge uses the same id that AvatarItemBinding2 uses for its icon.
            ImageView badge = (ImageView) ViewFinder.findView(rootView, 2131231228);
            if (badge != null) {
                id = 2131232088;
                TextView title = (TextView) ViewFinder.findView(rootView, 2131232088);
                if (title != null) {
                    id = 2131232089;
                    TextView subtitle = (TextView) ViewFinder.findView(rootView, 2131232089);
                    if (subtitle != null) {
                        // Casting the root requires a LinearLayout root; any other type throws
                        // ClassCastException.
                        return new ImageItemBinding((LinearLayout) rootView, icon, badge, title, subtitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
