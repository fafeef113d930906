/*
 * Builds a name from a prefix and the current local time down to milliseconds; Locale.US keeps the
 * digits ASCII.
 */
package tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileNameUtils {

    /**
     * @return 前缀加当前时间，例如 "IMG_CROP_20240102_030405123"
     */
    public static String createFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }
}
