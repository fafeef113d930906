/*
 * Holds process-wide static study-log state: whether an enter report is in flight and the log id
 * from the last successful one, plus a large-screen check.
 */
package app.display;

import android.content.Context;
import android.content.res.Configuration;

public class LogSession {

    public static boolean entering;
    public static String logId;

    public static String getLogId() {
        return logId;
    }

    public static boolean isEntering() {
        return entering;
    }

    public static boolean isLargeScreen(Context context) {
        final Configuration configuration = context.getResources().getConfiguration();
        // Compares only the size bits, so large and xlarge screens both return true.
        return (configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    public static void setEntering(boolean enter) {
        entering = enter;
    }

    public static void setLogId(String log_id) {
        logId = log_id;
    }

}
