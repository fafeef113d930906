/*
 * Returns the current grant state of one runtime permission for the given context, through
 * ContextCompat.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionChecker {

    /* 返回 PackageManager.PERMISSION_GRANTED 或 PERMISSION_DENIED */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
