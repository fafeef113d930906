package com.velriria.aiteacher.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velriria.aiteacher.App;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.util.UserInfo;

import testsupport.AppRun;

/**
 * Until the knowledge, error-book and exam tests start from the launcher (AppRun.login), a teacher's login is stored
 * the way SplashActivity (privacy accepted, App.init) and LoginActivity (the user prefs) leave it, with a token the
 * server stand-in issued.
 */
public final class SignedIn {
    private SignedIn() {}

    /** The server stand-in started and teacher 1001 ("teacher") logged in. */
    public static AppRun teacher() {
        AppRun run = AppRun.withServer();
        UserInfo.getPrefs("private").put("private", true);
        App.getInstance().init();
        JsonObject data = post(run, "/user/login", "username=teacher&pwd=123456").getAsJsonObject("data");
        for (String[] k : new String[][]{{"token", "token"}, {"user_id", "user_id"}, {"member_id", "member_id"},
                {"user_real_name", "realname"}, {"user_name", "nickname"}, {"plate_id", "plate_id"}}) {
            UserInfo.getUserPrefs().put(k[0], data.get(k[1]).getAsString());
        }
        return run;
    }

    /** The texts shown under a view (visible views only), one a line. */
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

    /** A form POST to the server stand-in with the stored token, as the app sends it (test set-up only). */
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
}
