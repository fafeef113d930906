package app.media;

import android.util.SparseArray;

/**
 * Thumbnail Uris of the device's pictures by MediaStore image id, filled by the photo picker's scan.
 */
public class ImageIndex {

    private static final SparseArray<String> THUMBNAILS = new SparseArray<>();

    public static void clear() {
        THUMBNAILS.clear();
    }

    public static void putThumbnail(int imageId, String thumbnailUri) {
        THUMBNAILS.put(imageId, thumbnailUri);
    }

    /**
     * @return 该图片的缩略图 Uri；没有缩略图时返回原图路径
     */
    public static String resolve(int imageId, String filePath) {
        String thumbnail = THUMBNAILS.get(imageId);
        return thumbnail != null ? thumbnail : filePath;
    }
}
