/*
 * Returns the screen height in pixels from the context's display metrics.
 */
package app.util;

import android.content.Context;

public class DisplayUtil {

    /* 屏幕高度（px） */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
