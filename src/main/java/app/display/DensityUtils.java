package app.display;

import android.content.Context;

public class DensityUtils {

    /* dp 转 px，四舍五入 */
    public static int dpToPx(Context context, float dp) {
        // 10dp at density 2.75 gives 28 (27.5 rounded).
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
