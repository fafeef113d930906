package media;

import com.luck.picture.lib.config.PictureMimeType;

/**
 * The kind of media a picker opens with (PictureSelector's choose mode). Every screen picks images.
 */
public class MediaConfig {

    public static int ofImage() {
        return PictureMimeType.ofImage();
    }

    public static int getDefault() {
        return ofImage();
    }

    public static int defaultConfig() {
        return ofImage();
    }

    /** The choose mode of pictures (as PictureMimeType.ofImage). */
    public static int getPictureType() {
        return ofImage();
    }

    /** A web address rather than a local path or content uri. */
    public static boolean isHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isGif(String mimeType) {
        return "image/gif".equalsIgnoreCase(mimeType);
    }

    /**
     * An image type the cropper can start with: crop.CropHelper skips to the first such item when a
     * list begins with a gif, so every image type but gif counts.
     */
    public static boolean isLongImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image") && !isGif(mimeType);
    }
}
