package com.velriria.aiteacher.activity;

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
 * Until the Me-tab and settings tests start from the launcher (AppRun.login), a login is stored the way
 * SplashActivity (privacy accepted, App.init) and LoginActivity.onLoginSuccess (the user prefs) leave it, with a
 * token the server stand-in issued through its /user/login path.
 */
public final class MeSession {
    private MeSession() {}

    /** The server stand-in started and the given account logged in. */
    public static AppRun login(String user, String pwd) {
        AppRun run = AppRun.withServer();
        UserInfo.getPrefs("private").put("private", true);
        App.getInstance().init();
        store(run, user, pwd);
        return run;
    }

    /** Logs in again (a new login after a change), storing what the server answers now. */
    public static void store(AppRun run, String user, String pwd) {
        JsonObject answer = post(run, "/user/login", "username=" + user + "&pwd=" + pwd);
        if (answer.get("code").getAsInt() != 0) throw new AssertionError(answer.toString());
        JsonObject data = answer.getAsJsonObject("data");
        String[][] keys = {{"token", "token"}, {"user_id", "user_id"}, {"member_id", "member_id"},
                {"user_real_name", "realname"}, {"user_name", "nickname"}, {"user_sex", "sex"}, {"user_photo", "photo"},
                {"plate_id", "plate_id"}, {"plate_name", "plate_name"}, {"grade_id", "grade_id"},
                {"phone_no", "phone_no"}, {"phone_bind", "phone_bind"}};
        for (String[] k : keys) UserInfo.getUserPrefs().put(k[0], data.get(k[1]).getAsString());
    }

    /** A form POST to the server stand-in with the stored token, as the app sends it (test set-up and checks only). */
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
    public static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
