/*
 * Wraps the image_text_row layout, a LinearLayout row made of an image, a nested text layout, a
 * title and a subtitle, as one holder with final fields. The inflate overloads create the row and
 * pass it to bind. bind finds the four children in order and stops at the first missing one with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class ImageTextRowBinding {
    public final ImageView imageview;
    public final LinearLayout rootView;
    public final TextView sub;
    public final LinearLayout textLayout;
    public final TextView title;

    public ImageTextRowBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.imageview = imageView;
        this.textLayout = linearLayout2;
        this.title = textView;
        this.sub = textView2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ImageTextRowBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ImageTextRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the row as the returned view. Passing a parent
        // only lends its layout params unless attachToParent adds the row afterwards.
        View inflate = layoutInflater.inflate(R.layout.image_text_row, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ImageTextRowBinding bind(View view) {
        // i follows the lookup order imageview, text_layout, title, sub. If imageview and
        // text_layout exist but title does not, i still holds R.id.title at the throw.
        int i = R.id.imageview;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageview);
        if (imageView != null) {
            i = R.id.text_layout;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.text_layout);
            if (linearLayout != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                if (textView != null) {
                    i = R.id.sub;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.sub);
                    if (textView2 != null) {
                        // title and sub are both TextViews and are passed by position, so swapping
                        // these arguments would silently swap the two fields.
                        return new ImageTextRowBinding((LinearLayout) view, imageView, linearLayout, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
