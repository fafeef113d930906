/*
 * Maps animation progress to a height made of two parabolic arcs, each starting and ending at
 * zero, so the value returns to rest between and after bounces.
 */
package animation2;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {

    // Two parabolic bounces: peak 0.6 at 0.125 and peak 0.3 at 0.625, 0 elsewhere
    @Override
    public float getInterpolation(float v) {
        if (v < 1f / 4) {
            // At v = 0 this gives (0.015625 × -38.4) + 0.6 = 0, and the same at v = 0.25, so the
            // arc meets zero at both ends.
            return (float) Math.pow(v - 0.125, 2.0) * -38.4f + 0.6f;
        } else if (v >= 0.5 && v < 0.75) {
            return (float) Math.pow(v - 0.625, 2.0) * -19.2f + 0.3f;
        }
        return 0;
    }
}
