// Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served by the registry): limits for compressing a
// taken image (bytes, longest side in px).
package org.devio.takephoto.compress;

public class CompressConfig {
    private int maxPixel = 1200;
    private int maxSize = 100 * 1024;

    public int getMaxPixel() {
        return maxPixel;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
