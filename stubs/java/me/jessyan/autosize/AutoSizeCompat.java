// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by the registry): density adaptation is left out, the
// resources keep the system density.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        // No density change in the stand-in.
    }
}
