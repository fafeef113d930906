/*
 * Checks whether the app holds one runtime permission and returns the platform's granted or denied
 * code, not a boolean.
 */
package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionStatus {

    /* 已授权返回 0（PackageManager.PERMISSION_GRANTED），否则返回 -1 */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
