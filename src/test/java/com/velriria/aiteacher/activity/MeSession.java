package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velriria.aiteacher.MainActivity;
import com.velriria.aiteacher.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
        click((View) ((CommonTabLayout) main.findViewById(R.id.tabLayout)).getTitleView(2).getParent());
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

    /** A form POST to the server stand-in with the stored token (test set-up and checks only). */
    public static JsonObject post(AppRun run, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(run.server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setRequestProperty("token", UserInfo.getUserPrefs().getString("token"));
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a user sees under a view (visible views only), one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
