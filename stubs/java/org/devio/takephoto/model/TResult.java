// Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served by the registry): the image one take
// delivers.
package org.devio.takephoto.model;

public class TResult {
    private final TImage image;

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    private TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
