package tools;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Values of attributes of the context's theme; an attribute the theme lacks gives false or 0.
 */
public class ThemeAttrs {

    public static boolean resolveBoolean(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return array.getBoolean(0, false);
        } finally {
            array.recycle();
        }
    }

    public static int resolveColor(Context context, int attr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }
}
