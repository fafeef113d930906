/*
 * Pairs an activity with the HttpClient returned by getInstance, fetched once at construction.
 */
package app.presenter3;

import android.app.Activity;

import http.HttpClient;

public class ActivityHolder {
    public Activity activity;
    public HttpClient client;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
        client = HttpClient.getInstance();
    }
}
