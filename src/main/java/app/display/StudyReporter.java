package app.display;

import com.velriria.aiteacher.bean.logid.Logid;

import api.ApiService;
import app.util.UserInfo;
import http.HttpClient;
import http.RequestCallback;

public class StudyReporter {

    public static void onBackground() {
        reportLeave("background");
    }

    public static void onResume() {
        reportEnter("resume");
    }

    public static void reportEnter(String tagName) {
        LogUtils.debug("---111demoEnter = " + tagName);
        // Nothing is reported when the check on the stored token holds.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(UserInfo.getUserPrefs().getString("token"))) {
            return;
        }
        // While an enter request is marked in flight, later calls return at once.
        if (LogSession.isEntering())
            return;
        LogSession.setEntering(true);
        //请求
        HttpClient.getInstance().execute(HttpClient.getInstance().create(ApiService.class).reportEnterLog(tagName), new RequestCallback<Logid>() {
            @Override
            public void onFailure(String message) {
                LogUtils.debug("----demoEnter = " + message);
            }

            @Override
            public void onSuccess(Logid logid) {
                //成功
                if (logid.getCode() == 0) {
                    // The flag is cleared only when the response code is 0, which also stores the
                    // log id.
                    LogSession.setEntering(false);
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
        HttpClient.getInstance().execute(HttpClient.getInstance().create(ApiService.class).reportLeaveLog(LogSession.getLogId(), tagName), new RequestCallback<com.velriria.aiteacher.bean.logid.Error>() {
            @Override
            public void onFailure(String message) {
                LogUtils.debug("----demoEnter = " + message);
            }

            @Override
            public void onSuccess(com.velriria.aiteacher.bean.logid.Error error) {
                error.getCode();
            }
        });
    }


}
