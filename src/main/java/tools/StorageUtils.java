/*
 * Gives the folder for cropped images: a "crop" subfolder of the app's external Pictures
 * directory, or of the internal cache when external storage is unavailable.
 */
package tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class StorageUtils {

    /**
     * @return 裁剪图片的保存目录（应用外部图片目录，不可用时用缓存目录），不存在时先创建
     */
    public static String getCropDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File cropDir = new File(dir, "crop");
        if (!cropDir.exists()) {
            cropDir.mkdirs();
        }
        return cropDir.getAbsolutePath();
    }
}
