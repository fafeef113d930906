/*
 * Wraps a LinearLayout root that holds an icon container and a status text. It has no inflate or
 * getRoot: callers inflate it themselves, call bind, and read the rootView field. bind checks the
 * two children in order and throws for the first one missing.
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
public final class StatusBarBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout iconLayout;
    @NonNull
    public final TextView statusText;

    public StatusBarBinding(@NonNull LinearLayout rootView,
                            @NonNull LinearLayout iconLayout,
                            @NonNull TextView statusText) {
        this.rootView = rootView;
        this.iconLayout = iconLayout;
        this.statusText = statusText;
    }

    @NonNull
    public static StatusBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that a break leaves this ID for the error message.
            id = 2131231428;
            LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, 2131231428);
            if (iconLayout == null) {
                break missingId;
            }
            // Checked only after iconLayout was found. If both are missing, only iconLayout is
            // reported.
            id = 2131232010;
            TextView statusText = ViewBindings.findChildViewById(rootView, 2131232010);
            if (statusText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new StatusBarBinding((LinearLayout) rootView, iconLayout, statusText);
        }
        // Report the first required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // Converts the stored ID to a resource name for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
