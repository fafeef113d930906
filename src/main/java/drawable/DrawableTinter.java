/*
 * Applies a tint colour to a drawable through DrawableCompat, which also handles older platform
 * versions.
 */
package drawable;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Tints drawables.
 */
public class DrawableTinter {

    public static void setTint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
