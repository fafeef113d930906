package display;

import android.content.Context;

/**
 * Screen metrics shared by the whole app; DisplayMetricsHelper fills them when the app starts.
 */
public class ScreenInfo {

    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    public static int densityDpi;
    public static int screenWidthDp;
    public static int screenHeightDp;

    /* px 转 dp，四舍五入 */
    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
