/*
 * Tells code at runtime which API level the device runs.
 */
package tools;

import android.os.Build;

public class VersionUtils {

    /* Android 10 (Q) 及以上 */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
