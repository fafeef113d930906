// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by the registry): density adaptation is left out, the
// screen keeps the system density.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        // No density change in the stand-in.
    }
}
