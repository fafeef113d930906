/*
 * Every query goes through getCutout, so the API-level check and the null checks live in one
 * place. hasNotch is true only when a cutout object exists, and the left and right safe insets are
 * 0 without one.
 */
package ui.insets;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * Display cutout (notch) queries; before Android 9 there is no cutout API and no notch is seen.
 */
public class WindowUtils {

    public static boolean supportsDisplayCutout() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean hasNotch(View view) {
        return getCutout(view) != null;
    }

    public static int getSafeInsetLeft(View view) {
        DisplayCutout cutout = getCutout(view);
        return cutout == null ? 0 : cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(View view) {
        DisplayCutout cutout = getCutout(view);
        return cutout == null ? 0 : cutout.getSafeInsetRight();
    }

    public static DisplayCutout getCutout(View view) {
        if (!supportsDisplayCutout()) {
            return null;
        }
        // getRootWindowInsets is null while the view is not attached to a window, so a call made
        // before attachment reports no notch and zero insets.
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
