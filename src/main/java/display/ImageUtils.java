/*
 * Shrinks a bitmap proportionally so its longer side fits maxSize, returning the same bitmap when
 * it already fits or the limit is zero or negative.
 */
package display;

import android.graphics.Bitmap;

public class ImageUtils {

    /**
     * @return 等比缩放后长边不超过 maxSize 的图片；已经够小的图片原样返回。4000x3000 限 1000 得到 1000x750
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longSide = Math.max(width, height);
        if (maxSize <= 0 || longSide <= maxSize) {
            return bitmap;
        }
        float scale = (float) maxSize / longSide;
        // Math.max(1, …) stops a thin image rounding a side to 0: 5000x2 at 1000 gives scale 0.2,
        // so 0.4 rounds to 0 and becomes 1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }
}
