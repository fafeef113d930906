/*
 * Shows short toasts through the application context, so the toast keeps no reference to the
 * caller's activity.
 */
package tools;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

    /* 短时间显示提示文字 */
    public static void showToast(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
