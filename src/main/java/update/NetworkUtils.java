/*
 * Network checks for the update package; both hand off to app.update.UpdateHelper, so their rules
 * live there.
 */
package update;

import android.content.Context;

import app.update.UpdateHelper;

public class NetworkUtils {

    /* 是否已联网 */
    public static boolean isConnected(Context context) {
        return UpdateHelper.isNetworkAvailable(context);
    }

    /* 是否连的是 Wi-Fi */
    public static boolean isWifi(Context context) {
        return UpdateHelper.isWifiConnected(context);
    }
}
