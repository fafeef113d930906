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
}
