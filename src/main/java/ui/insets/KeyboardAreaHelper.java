package ui.insets;

import android.view.View;

/**
 * Keeps the keyboard area free below a view's content through its bottom padding.
 */
public class KeyboardAreaHelper {

    public static void setKeyboardInset(View view, int inset) {
        if (view.getPaddingBottom() != inset) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), inset);
        }
    }
}
