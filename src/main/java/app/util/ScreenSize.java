package app.util;

import android.content.res.Resources;

/**
 * Screen size in px, read from the system display metrics when the class is first used.
 */
public class ScreenSize {

    public static int width = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int height = Resources.getSystem().getDisplayMetrics().heightPixels;
}
