/*
 * Wraps a LinearLayout root that must contain one message TextView. bind is the only way to build
 * it from a view, and it throws if that child is missing.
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
public final class EmptyViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    public EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131232085;
            // The ID is recorded before the lookup so that the error path can name it.
            TextView messageText = ViewBindings.findChildViewById(rootView, 2131232085);
            if (messageText == null) {
                break missingId;
            }

            // Reached only when messageText exists. The cast requires the root to be a
            // LinearLayout.
            return new EmptyViewBinding((LinearLayout) rootView, messageText);
        }
        // Report the required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // Resolves id to its resource name for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
