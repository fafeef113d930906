/*
 * Wraps a LinearLayout root and its title TextView. Only bind builds it, and callers use the
 * rootView field, since there is no getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/**
 * Binding 根节点：LinearLayout
 */
public final class TitleBarBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    public TitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the ID that AnchorInfoBinding uses for its name text.
            id = 2131231900;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131231900);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when the title exists. The cast requires a LinearLayout root.
            return new TitleBarBinding((LinearLayout) rootView, titleText);
        }
        // Report the required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // The missing title is reported by the resource name of 2131231900.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
