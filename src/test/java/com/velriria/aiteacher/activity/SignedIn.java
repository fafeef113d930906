package com.velriria.aiteacher.activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.util.UserInfo;

import testsupport.AppRun;

/** A set-up POST of the tests with the login's token. */
public final class SignedIn {
    private SignedIn() {}

    /** A form POST to the server stand-in with the stored token, as the app sends it (test set-up only). */
    public static JsonObject post(AppRun run, String path, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(run.server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String token = UserInfo.getUserPrefs().getString("token");
            if (token != null && !token.isEmpty()) c.setRequestProperty("token", token);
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
