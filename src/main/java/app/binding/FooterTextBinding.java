/*
 * Wraps a LinearLayout root and its single message TextView. There is no inflate or getRoot, so
 * callers inflate the layout themselves and read the rootView field directly.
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
public final class FooterTextBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView messageText;

    public FooterTextBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    @NonNull
    public static FooterTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Stored in id first so that the failure path reports this ID if the lookup returns
            // null.
            id = 2131232107;
            TextView messageText = ViewBindings.findChildViewById(rootView, 2131232107);
            if (messageText == null) {
                break missingId;
            }

            // Runs only when the text view was found. It throws ClassCastException if the root is
            // not a LinearLayout.
            return new FooterTextBinding((LinearLayout) rootView, messageText);
        }
        // Report the required child view that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // The missing child's ID becomes a readable name in the NullPointerException message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
