/*
 * Shows short toasts from text or a string resource id, and does nothing when the context is null.
 */
package com.velriria.aiteacher.TBSFile;

import android.content.Context;
import android.widget.Toast;

public class AndroidUtils {
    /**
     * 显示Toast
     */
    public static void showToast(Context context, String msg) {
        if (null == context) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int res) {
        if (null == context)
            return;
        // The id is resolved to text first; an unknown id throws Resources.NotFoundException.
        String string = context.getResources().getString(res);
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

}
