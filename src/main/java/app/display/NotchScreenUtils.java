/*
 * Tells whether the screen has a notch, and lets a window draw under the status bar. On Android P
 * and later, hasNotch asks the window insets for a DisplayCutout. Below P it picks one vendor
 * probe by a case-insensitive match on Build.MANUFACTURER, and any other maker gets false. Each
 * vendor probe calls a hidden class through reflection and falls back to false when the lookup
 * fails. setImmersive only changes window flags and shares no state with the checks.
 */
package app.display;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;


import java.lang.reflect.Method;

/**
 * 刘海屏全面屏显示与隐藏的工具类
 */
public class NotchScreenUtils {

    /**
     * 设置应用窗口在刘海屏手机全屏显示（显示刘海）
     *
     * @param activity activity 页面
     */
    public static void setImmersive(Activity activity) {
        // 让应用主题内容占用系统刘海的空间
        Window window = activity.getWindow();
        // The add followed by the clear leaves FLAG_TRANSLUCENT_STATUS unset, and with
        // FLAG_FULLSCREEN also cleared the status bar stays shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // insets the same when system bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * 小米手机判断是否有刘海屏
     *
     * @param activity 页面
     * @return 是否有刘海屏
     */
    public static boolean hasXiaomiNotch(Activity activity) {
        try {
            // getInt is looked up with (String, int) and called with a default of 0, so a device
            // without the property reports no notch.
            Class systemProperties = Class.forName("android.os.SystemProperties");
            //参数类型
            Class[] paramTypes = new Class[2];
            paramTypes[0] = String.class;
            paramTypes[1] = int.class;
            Method getInt = systemProperties.getMethod("getInt", paramTypes);
            //参数
            Object[] params = new Object[2];
            params[0] = "ro.miui.notch";
            params[1] = 0;
            Integer hasNotch = (Integer) getInt.invoke(systemProperties, params);
            return hasNotch == 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * VIVO手机判断是否有刘海屏
     *
     * @param activity 页面
     * @return 是否有刘海屏
     */
    public static boolean hasVivoNotch(Activity activity) {
        boolean ret = false;
        try {
            Class FtFeature = Class.forName("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);
            // isFeatureSupport is called as a static method, so the class object passed as
            // receiver is ignored.
            ret = (boolean) method.invoke(FtFeature, 0x00000020);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * 华为手机判断是否有刘海屏
     *
     * @param activity 页面
     * @return 是否有刘海屏
     */
    public static boolean hasHuaweiNotch(Activity activity) {
        boolean ret = false;
        try {
            ClassLoader cl = activity.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {

        } finally {
            // Returning from finally hands back ret even after a swallowed exception, which leaves
            // it false, and nothing is logged.
            return ret;
        }
    }

    /**
     * 判断手机是否有刘海屏
     *
     * @param activity 页面
     * @return 是否有刘海屏
     */

    public static boolean hasNotch(Activity activity) {
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // If the decor view has no root insets yet, this call chain throws and the catch
                // reports false; any non-null cutout counts as a notch.
                DisplayCutout displayCutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
                if (displayCutout != null) { // 判断是否全面屏
                    ret = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ret = false;
            }
        } else {
            String manufacturer = Build.MANUFACTURER;
            if (com.blankj.utilcode.util.StringUtils.isEmpty(manufacturer)) {
                ret = false;
            } else if (manufacturer.equalsIgnoreCase("HUAWEI")) {
                LogUtils.log("----hasNotchHw(activity)");
                ret = hasHuaweiNotch(activity);
            } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
                LogUtils.log("----hasNotchXiaoMi(activity)");
                ret = hasXiaomiNotch(activity);
            } else if (manufacturer.equalsIgnoreCase("vivo")) {
                LogUtils.log("----hasNotchVIVO(activity)");
                ret = hasVivoNotch(activity);
            }
        }
        return ret;
    }

}
