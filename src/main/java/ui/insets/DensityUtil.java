/*
 * Converts dp to pixels; for example, 16 dp at density 2.75 gives 44 px.
 */
package ui.insets;

import android.content.Context;

public class DensityUtil {

    /* dp 转 px，四舍五入 */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
