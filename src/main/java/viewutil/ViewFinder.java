package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Child-view lookups for the view bindings. Every method searches the children of the root view (not the root
 * itself), the same as {@link ViewBindings#findChildViewById(View, int)}, and returns null when no child has the id,
 * so the bindings can report the missing id themselves.
 */
public class ViewFinder {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    /** Despite its name it does not throw: a missing view gives null, which the caller checks. */
    public static <T extends View> T findRequiredView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
