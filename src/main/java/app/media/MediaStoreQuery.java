/*
 * Runs two ContentResolver queries over external storage: one for the pictures and one for their
 * thumbnails. ContentResolver.query may return null, so callers check the cursor before reading
 * it.
 */
package app.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

/**
 * Cursors over the device's pictures in MediaStore; the caller closes them.
 */
public class MediaStoreQuery {

    /* 所有图片，最新的在前 */
    public static Cursor queryImages(Context context) {
        // Image id, file path, album folder name and size in bytes, in that column order.
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.SIZE};
        return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    /* 所有缩略图 */
    public static Cursor queryThumbnails(Context context) {
        String[] columns = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        // No filter and no sort order, so the rows come in the provider's own order.
        return context.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, columns, null,
                null, null);
    }
}
