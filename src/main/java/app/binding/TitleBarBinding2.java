/*
 * Binds a LinearLayout-rooted layout with an image, a RelativeLayout and a text view. inflate
 * loads the layout resource, optionally adds the result to a parent, and calls bind. bind finds
 * the three children by id in order and throws a NullPointerException naming the first id that
 * returns null; otherwise it builds the holder around the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import viewutil.ViewFinder;

public final class TitleBarBinding2 {
    public final LinearLayout rootView;

    public final ImageView iconImage;

    public final RelativeLayout headerLayout;

    public final TextView titleText;

    public TitleBarBinding2(LinearLayout rootView, ImageView iconImage,
            RelativeLayout headerLayout, TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static TitleBarBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TitleBarBinding2 inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. The addView afterwards needs a non-null
        // parent whenever attachToParent is true.
        View view = layoutInflater.inflate(2131427514, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TitleBarBinding2 bind(View rootView) {
        int id;
        // Leaves the block with the id of the first view that is missing
        missingId: {
            // id is set before each lookup so that a break leaves it on the id that failed.
            id = 2131231235;
            ImageView iconImage = (ImageView) ViewFinder.find(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = 2131231721;
            RelativeLayout headerLayout = (RelativeLayout) ViewFinder.find(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = 2131232086;
            TextView titleText = (TextView) ViewFinder.find(rootView, id);
            if (titleText != null) {
                // The root cast runs only once all three views are found; a root that is not a
                // LinearLayout throws ClassCastException here.
                return new TitleBarBinding2((LinearLayout) rootView, iconImage, headerLayout, titleText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
