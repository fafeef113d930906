package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.velriria.aiteacher.MainActivity;
import com.velriria.aiteacher.R;

import app.util.UserInfo;

import testsupport.AppRun;
import testsupport.Await;

import static testsupport.AppRun.click;

/**
 * The Me tab and the screens reached from it, as a user reaches them: signed in from the launcher (AppRun.login),
 * the 我的 tab tapped, then a row of it (or of 设置) tapped.
 */
public final class MeSession {
    private MeSession() {}

    /** The server stand-in started; it offers no newer app version, so no update dialog covers the screens. */
    public static AppRun server() {
        AppRun run = AppRun.withServer();
        run.server.publishVersion(AppUtils.getAppVersionCode(), 0);
        return run;
    }

    /** Signs in from the launcher and taps the 我的 tab; returns the Me tab's view. */
    public static View meTab(AppRun run, String user, String pwd) {
        MainActivity main = (MainActivity) run.login(user, pwd);
        AppRun.tab(main.findViewById(R.id.tabLayout), 2);
        Await.until(() -> main.fragments.get(2).isResumed() && main.fragments.get(2).getView() != null);
        return main.fragments.get(2).getView();
    }

    /** Signs in, taps a row of the Me tab and returns the screen it opens. */
    public static <T extends Activity> T fromMe(AppRun run, String user, String pwd, int row) {
        click(meTab(run, user, pwd).findViewById(row));
        return run.follow();
    }

    /** Signs in, opens 设置 from the Me tab, taps one of its items and returns the screen it opens. */
    public static <T extends Activity> T fromSettings(AppRun run, String user, String pwd, int item) {
        Activity settings = fromMe(run, user, pwd, R.id.ll_me_setting);
        click(settings.findViewById(item));
        return run.follow();
    }

    /** What logging out leaves (the user prefs cleared), so the next AppRun.login is a new login. */
    public static void signedOut() {
        UserInfo.getUserPrefs().clear();
    }
}
