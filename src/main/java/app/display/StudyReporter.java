/*
 * Sends study enter and leave events to the server for a logged-in user. An enter request runs
 * only when none is pending, tracked by LogSession's entering flag, and a successful reply stores
 * the log id that later leave reports send back. onBackground and onResume are the fixed-tag entry
 * points.
 */
package app.display;

import com.velriria.aiteacher.bean.logid.Logid;

import api.ApiService;
import app.util.UserInfo;
import http.HttpClient;
import http.RequestCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class StudyReporter {

    public static void onBackground() {
        reportLeave("background");
    }

    public static void onResume() {
        reportEnter("resume");
    }

    public static void reportEnter(String tagName) {
        LogUtils.debug("---111demoEnter = " + tagName);
        // With no stored token nothing is sent and the entering flag is left as it was.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(UserInfo.getUserPrefs().getString("token"))) {
            return;
        }
        if (LogSession.isEntering())
            return;
        // Set before the request and cleared in both callbacks, so repeated calls while one
        // request is pending send nothing.
        LogSession.setEntering(true);
        //请求
        HttpClient.getInstance().execute(HttpClient.getInstance().create(ApiService.class).reportEnterLog(tagName), new RequestCallback<Logid>() {
            @Override
            public void onFailure(String message) {
                LogSession.setEntering(false);
                LogUtils.debug("----demoEnter = " + message);
            }

            @Override
            public void onSuccess(Logid logid) {
                LogSession.setEntering(false);
                //成功
                if (logid.getCode() == 0) {
                    // Only code 0 replaces the log id; other codes keep the previous one.
                    LogSession.setLogId(logid.getLog_id());
                }
            }
        });
    }

    public static void reportLeave(String tagName) {
        LogUtils.debug("---111demoLeave = " + tagName);
        if (com.blankj.utilcode.util.StringUtils.isEmpty(UserInfo.getUserPrefs().getString("token"))) {
            return;
        }
        //请求
        CountDownLatch sent = new CountDownLatch(1);
        // Sends the current log id, which is null until an enter report has succeeded; doFinally
        // counts the latch down on success, error or disposal.
        HttpClient.getInstance().execute(HttpClient.getInstance().create(ApiService.class).reportLeaveLog(LogSession.getLogId(), tagName).doFinally(sent::countDown), new RequestCallback<com.velriria.aiteacher.bean.logid.Error>() {
            @Override
            public void onFailure(String message) {
                LogUtils.debug("----demoEnter = " + message);
            }

            @Override
            public void onSuccess(com.velriria.aiteacher.bean.logid.Error error) {
                error.getCode();
            }
        });
        // "quit" and "crash" come just before the process ends: wait (at most 2 s) until the report is sent.
        if ("quit".equals(tagName) || "crash".equals(tagName)) {
            try {
                sent.await(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }


}
