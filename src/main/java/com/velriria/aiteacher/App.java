/*
 * Application class that sets up the app only after the privacy consent flag stored under
 * "private" is true, and only in the main process. init() configures screen adaptation, reports
 * startup, installs a crash handler that chains to the previous one, and starts tracking
 * foreground and background through a count of started activities. The static initializer
 * registers default pull-to-refresh header and footer builders when the class loads, so they apply
 * whether or not consent was given.
 */
package com.velriria.aiteacher;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDexApplication;

import app.display.LogUtils;
import app.display.StudyReporter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Iterator;
import java.util.List;

import app.util.UserInfo;

import me.jessyan.autosize.AutoSizeConfig;

import app.util2.DisplayMetricsHelper;

public class App extends MultiDexApplication {
    /**
     * Set only in init's main-process branch, so it stays null until consent is given and init has
     * run.
     */
    public static Context appContext;
    /**
     * Assigned in onCreate before the consent check, so getInstance works even when init is
     * skipped.
     */
    public static App instance;
    /**
     * Number of started but not yet stopped activities; zero means the app is in the background.
     */
    public int activityCount = 0;

    /**
     * Installed as the default handler for every thread by init(). It reports "crash", then logs
     * the thread and message, and then hands the crash to the handler installed before it.
     */
    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (t, e) -> logUncaughtException(t, e);
    /**
     * The handler that was the default before init installed ours; crashes are passed on to it.
     */
    private static Thread.UncaughtExceptionHandler previousHandler;

    @Override public void onCreate() {
        super.onCreate();
        instance = this;

        // 检查用户是否同意了隐私协议
        if (UserInfo.getPrefs("private").getBoolean("private")) {
            // Without consent nothing below runs here; init is public so it can be called later
            // once consent is given.
            init();
        }

    }

    public void init() {
        // 仅在主进程中初始化
        String processName = getProcessName(this);
        // A null or empty name (no matching process found) leaves everything uninitialized.
        if (!StringUtils.isEmpty(processName)) {
            // Only the main process has a name equal to the package name; other processes of the
            // app skip setup.
            boolean defaultProcess = processName.equals(this.getPackageName());
            if (defaultProcess) {
                appContext = this.getApplicationContext();
                initAutoSize();     //初始化屏幕适配
                DisplayMetricsHelper.initScreenMetrics(this);
                StudyReporter.reportEnter("startup");
                Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
                // Skipping the save when ours is already installed keeps a second init call from
                // making previousHandler point at our own handler, which would make the crash path
                // call itself forever.
                if (previous != uncaughtExceptionHandler) {
                    previousHandler = previous;
                }
                Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);

                // Screens already open (the splash screen, when init runs on the privacy consent) are counted.
                activityCount = ActivityUtils.getActivityList().size();
                // Registered after the count is seeded, so later start and stop events adjust that
                // base instead of starting from zero.
                registerLifecycleCallbacks();
            }
        }
    }

    /**
     * Finds this process's name by scanning the running processes for the entry whose pid matches
     * ours; returns null if the list is null or no entry with a non-null name matches.
     */
    public final String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE));
        List processInfo = am.getRunningAppProcesses();
        if (processInfo == null) {
            return null;
        }
        Iterator iterator = processInfo.iterator();

        ActivityManager.RunningAppProcessInfo app;
        // The loop keeps advancing while an entry has another pid or no name, and returns null
        // once the iterator runs out.
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            app = (ActivityManager.RunningAppProcessInfo)iterator.next();

        } while(app.pid != android.os.Process.myPid() || app.processName == null);

        return app.processName;
    }

    /**
     * Applies custom adaptation parameters to Fragments, turns on logging, and uses dp rather than
     * sp as the unit for sizing.
     */
    public final void initAutoSize() {
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)                    // 支持自定义 Fragment 的适配参数
                .setLog(true)
                .getUnitsManager()
                .setSupportSP(false)                        // 不支持 sp 单位
                .setSupportDP(true);             // 支持 dp 单位
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Reports the crash first so it is recorded before anything else runs. Only the message is
     * logged, not the stack trace. If there was no earlier handler, nothing more happens here.
     */
    public static void logUncaughtException(Thread t, Throwable e) {
        StudyReporter.reportLeave("crash");
        LogUtils.log("----UncaughtExceptionHandler_t = " + t.toString());
        LogUtils.log("----UncaughtExceptionHandler_e = " + e.getMessage());
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }

    public final void registerLifecycleCallbacks() {
        //开始管理activity的生命周期
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                LogUtils.log(activity + "----onActivityCreated");
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                LogUtils.log(activity + "----onActivityStarted");
                // Checked before the increment, so only the 0 to 1 change counts as coming to the
                // foreground, e.g. count 0, first activity starts, onResume is reported, count
                // becomes 1.
                if (getActivityCount(App.this) == 0) {
                    //程序切换到前台
                    LogUtils.log(activity + "---->>>>>>>>>>>>>>>>>>>" + "切到前台");
                    StudyReporter.onResume();
                }

                activityCount++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                LogUtils.log(activity + "----onActivityResumed");
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                LogUtils.log(activity + "----onActivityPaused");
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                LogUtils.log(activity + "----onActivityStopped");
                // Decremented before the check, so only the 1 to 0 change reports background. When
                // moving between screens the new activity starts (count 2) before the old one
                // stops (count 1), so no background report is sent.
                activityCount--;
                if (getActivityCount(App.this) == 0) {
                    //程序切换到后台
                    LogUtils.log(activity + "---->>>>>>>>>>>>>>>>>>>" + "切到后台");
                    StudyReporter.onBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
                LogUtils.log(activity + "----onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                LogUtils.log(activity + "----onActivityDestroyed");
            }
        });
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // These builders run whenever a SmartRefreshLayout needs a default header or footer.
            // Registering them in a static block sets them at class load, before onCreate.
            return createRefreshHeader(context, layout);
        });

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> createRefreshFooter(context, layout));
    }

    @NonNull public static RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
        // The theme colors are set on each layout as its header is built, so every list that uses
        // the default header gets the same colors.
        layout.setPrimaryColorsId(R.color.color_dorm_default, android.R.color.black);//全局设置主题颜色
        return new ClassicsHeader(context);
    }

    @NonNull public static RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
        // The footer is the classic style with its icon size set to 20.
        return new ClassicsFooter(context).setDrawableSize(20.0F);
    }

    /**
     * Reads the field directly; the lifecycle callbacks use it to test for the foreground and
     * background changes.
     */
    public static int getActivityCount(App app) {
        return app.activityCount;
    }
}
