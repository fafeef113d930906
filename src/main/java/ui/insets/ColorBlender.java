package ui.insets;

import androidx.core.graphics.ColorUtils;

/**
 * Mixes two colours channel by channel (alpha too): fraction 0 gives from, 1 gives to.
 */
public class ColorBlender {

    public static int blend(int from, int to, float fraction) {
        return ColorUtils.blendARGB(from, to, fraction);
    }
}
