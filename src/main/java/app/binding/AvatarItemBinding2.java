/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout: a
 * rounded avatar image, an icon, and a title and subtitle text. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id in a fixed order and creates the
 * holder only when all four are present. If one is missing, it throws an exception naming that
 * view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import viewutil.ViewFinder;

public final class AvatarItemBinding2 {
    public final RoundedImageView avatar;
    public final ImageView icon;
    public final LinearLayout rootView;
    public final TextView subtitle;
    public final TextView title;

    /**
     * bind checks every view before it calls this constructor. Code that calls it directly gets no
     * such check, and a null argument is stored as given.
     */
    public AvatarItemBinding2(LinearLayout rootView, RoundedImageView avatar, ImageView icon, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }

    public static AvatarItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AvatarItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent still supplies layout
        // params. Attaching happens by hand below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(2131427485, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AvatarItemBinding2 bind(View rootView) {
        // id always holds the id currently being looked up. When a check fails and control drops
        // out of the nested ifs, id names the first missing view. For example, if the avatar is
        // found but the icon is not, id is left at the icon's id.
        int id = 2131231199;
        RoundedImageView avatar = (RoundedImageView) ViewFinder.findView(rootView, 2131231199);
        if (avatar != null) {
            id = 2131231228;
            ImageView icon = (ImageView) ViewFinder.findView(rootView, 2131231228);
            if (icon != null) {
                id = 2131232060;
                TextView title = (TextView) ViewFinder.findView(rootView, 2131232060);
                if (title != null) {
                    id = 2131232092;
                    TextView subtitle = (TextView) ViewFinder.findView(rootView, 2131232092);
                    if (subtitle != null) {
                        // The cast requires the layout's root to be a LinearLayout. Any other root
                        // type throws ClassCastException here.
                        return new AvatarItemBinding2((LinearLayout) rootView, avatar, icon, title, subtitle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
