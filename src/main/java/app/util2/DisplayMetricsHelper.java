/*
 * Copies the context's display metrics into ScreenInfo's static fields and derives width and
 * height in dp through ScreenInfo.pxToDp. A null context leaves every field unchanged.
 */
package app.util2;

import android.content.Context;
import android.util.DisplayMetrics;

import display.ScreenInfo;

/**
 * 适配辅助类
 */
public class DisplayMetricsHelper {
    public static void initScreenMetrics(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ScreenInfo.density = dm.density;
        ScreenInfo.densityDpi = dm.densityDpi;
        ScreenInfo.screenWidth = dm.widthPixels;
        ScreenInfo.screenHeight = dm.heightPixels;
        // The dp sizes are computed from the pixel values just stored, so both sets describe the
        // same metrics.
        int width = ScreenInfo.screenWidth;
        int height = ScreenInfo.screenHeight;
        ScreenInfo.screenWidthDp = ScreenInfo.pxToDp(context, width);
        ScreenInfo.screenHeightDp = ScreenInfo.pxToDp(context, height);
    }
}
