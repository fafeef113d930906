/*
 * Binds the item_text layout: a LinearLayout root holding an inner content LinearLayout and two
 * text views. Inflation routes through bind, which finds content_layout, title_text and
 * subtitle_text in that order. It returns the binding only if all three exist, and otherwise
 * throws naming the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velriria.aiteacher.R;

import viewutil.ViewFinder;

public final class ItemTextBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;


    /**
     * contentLayout2 is stored in the contentLayout field. The root and the content layout share a
     * type, so only the argument position keeps them apart.
     */
    public ItemTextBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout2,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
@NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds getRoot() wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate from attaching, so the returned view is the item_text root passed to
        // bind.
        View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        String missingId;
        int id;

        // The content_layout child is required even though the root is also a LinearLayout; the
        // cast at the end applies only to the root.
        id = R.id.content_layout;
        LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
        if (contentLayout != null) {

            id = R.id.title_text;
            TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (titleText != null) {

                id = R.id.subtitle_text;
                TextView subtitleText = (TextView) ViewFinder.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // Argument order is root, content layout, title, subtitle, matching the
                    // constructor's positional parameters.
                    return new ItemTextBinding((LinearLayout) rootView, contentLayout, titleText, subtitleText);
                }
            }
        }
        // Reached only when a required child is missing; id holds the one that was not found
        missingId = rootView.getResources().getResourceName(id);
        // id still holds the last id tried, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: " //$NON-NLS-1$
                .concat(missingId));
    }
}
