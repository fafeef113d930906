// Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served by the registry): crop aspect and output size
// (the stand-in does not crop).
package org.devio.takephoto.model;

public class CropOptions {
    private int aspectX, aspectY, outputX, outputY;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public CropOptions create() {
            return options;
        }
    }
}
