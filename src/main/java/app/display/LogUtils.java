package app.display;

import android.util.Log;

/**
 * Writes the app's log lines to logcat under one tag. log and d write at debug level, like debug.
 */
public class LogUtils {

    private static final String TAG = "AiTeacher";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /* 使用调用方给的 tag 输出 */
    public static void logTagged(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
