/*
 * Debounces taps with one static timestamp shared by all callers, so a tap on any button within
 * 800 ms of the last accepted tap counts as a repeat.
 */
package tools;

import android.os.SystemClock;

public class ClickUtils {

    private static final long MIN_INTERVAL = 800;
    /**
     * 0 means that no tap has been accepted yet.
     */
    private static long lastClickTime;

    /**
     * @return 距上次调用不到 800 毫秒时为 true（重复点击），否则记下这次点击并返回 false
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
