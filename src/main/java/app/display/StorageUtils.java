/*
 * Reports whether external storage is mounted with read and write access, by comparing its state
 * to MEDIA_MOUNTED.
 */
package app.display;

import android.os.Environment;

public class StorageUtils {
    public static StorageUtils instance = new StorageUtils();

    /*判断是否安装了SDcard */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
