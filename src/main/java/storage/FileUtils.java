package storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of utils.takephoto.CameraActivity: new photo and video paths in the app's cache, saving a
 * taken photo upright, deleting a discarded one.
 */
public class FileUtils {

    public static String getPhotoPath(Context context) {
        return newFile(context, "IMG_", ".jpg");
    }

    public static String getVideoPath(Context context) {
        return newFile(context, "VID_", ".mp4");
    }

    private static String newFile(Context context, String prefix, String suffix) {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "camera");
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + suffix).getAbsolutePath();
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    /** Decodes the JPEG data, turns it by angle degrees clockwise and writes it to path; false on failure. */
    public static boolean saveBitmap(String path, byte[] data, int angle) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) return false;
        if (angle % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(angle);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
