/*
 * Bridges a web page's JavaScript to native screens. The @JavascriptInterface methods take calls
 * from the page, and those that need the activity or view post numbered messages to
 * MessageHandler, which runs them on the thread that built the presenter. Navigation strings in
 * the tongyiedu scheme go through parseUri, which maps the URI path to a method name with
 * getMethodName and invokes that method by reflection. Network calls go through HttpClient, and
 * results return to the page through mView.showRenamed with a callback name the page supplied.
 * Key-value storage and the tag bookmark live in StudentTaskPrefs.
 */
package com.velriria.aiteacher.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import app.display.AppDirs;
import app.display.LogUtils;
import app.display.StudentTaskPrefs;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velriria.aiteacher.activity.AddVideoHomeworkActivity;
import com.velriria.aiteacher.activity.IntelligenceActivity;
import com.velriria.aiteacher.activity.KnowledgeQuestionsActivity;
import com.velriria.aiteacher.activity.KnowledgeVideoPlayActivity;
import com.velriria.aiteacher.activity.ManualActivity;
import com.velriria.aiteacher.activity.ReportErrorActivity;
import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.bean.ScanUrlBean;
import com.velriria.aiteacher.bean.UpdateFileBean;
import com.velriria.aiteacher.bean.VideoBean;

import dialog.AlertDialogHelper;
import api.ApiService;
import app.contract.RenameView;
import http.HttpClient;
import http.RequestCallback;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class X5WebPresenter {
    /**
     * GoWebViewPdf appends this path and query to the site base after '#'. It is public, static
     * and not final, so any code can change it for every instance.
     */
    public static String pdf_url = "preview/pdfindex?id=";
    private final Activity mActivity;
    private final RenameView mView;
    private final HttpClient mRetrofitFactory;
    /**
     * Created by the no-argument constructor during field setup, so it binds to the Looper of the
     * thread that constructs the presenter; MessageHandler handles what codes 1 and 3 to 7.
     */
    private final Handler mHandler = new MessageHandler();

    public X5WebPresenter(Activity activity, RenameView view) {
        this.mActivity = activity;
        this.mView = view;
        mRetrofitFactory = HttpClient.getInstance();
    }

    private void parseUri(String data) {
        Uri uri = Uri.parse(data);

        String scheme = uri.getScheme();

        if (StringUtils.isEmpty(scheme))
            return;

        if (scheme.equals("tongyiedu")) {
            String methodName = getMethodName(uri.getPath());

            LogUtils.log("---methodName = " + methodName);

            // Dispatch to the public handler method of this class named for the path
            try {
                // getMethod finds only public methods taking a single Uri, so every handler needs
                // that exact signature. An unmapped path gives an empty name, which ends in the
                // caught NoSuchMethodException and does nothing. Exceptions thrown inside a
                // handler arrive wrapped in InvocationTargetException and are only printed.
                final Method method = getClass().getMethod(methodName, Uri.class);

                method.invoke(X5WebPresenter.this, uri);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void setTitle(String title) {
        // What code 1 carries the title as obj, and MessageHandler passes it to
        // mView.showRenameError.
        mHandler.sendMessage(mHandler.obtainMessage(1, title));
    }

    @JavascriptInterface
    public void openOnlineWebView(String title, String openUrl) {
        X5WebViewActivity.openWebPage(openUrl, title, true);
    }

    @JavascriptInterface
    public void GoWebViewPdf(String jsonParams) {
        Log.e("check", "获取pdfid：" + jsonParams);
        VideoBean videoInfo = new Gson().fromJson(jsonParams, VideoBean.class);
        String videoId = videoInfo.getId();

        String url = "https://m.edu-site.example/#" + pdf_url + videoId;

        X5WebViewActivity.openUrlWithTitle(url, "试题模板");
    }

    @JavascriptInterface
    public void GoWebViewVideo(String jsonParams) {
        Log.e("获取视频id", "获取视频id：" + jsonParams);
        VideoBean videoInfo = new Gson().fromJson(jsonParams, VideoBean.class);
        String videoId = videoInfo.getId();
        Log.e("获取视频id", "获取课程id：" + videoId);

        AddVideoHomeworkActivity.launch(videoId, "");
    }

    @JavascriptInterface
    public void navigateTo(String url) {
        if (!StringUtils.isEmpty(url)) {
            parseUri(url);
        }
    }

    @JavascriptInterface
    public void redirectTo(String url) {
        if (!StringUtils.isEmpty(url)) {
            parseUri(url);
        }

        ActivityUtils.finishActivity(X5WebViewActivity.class);
    }

    @JavascriptInterface
    public void loadData(String url, String params, String callback) {
        LogUtils.log("---loadData url = " + url);
        LogUtils.log("---loadData param = " + params);
        Map<String, String> map = GsonUtils.fromJson(params, Map.class);

        loadData(url, map, callback);
    }

    @JavascriptInterface
    public void setStorage(String key, String value) {
        LogUtils.log("---setStorage key = " + key);
        LogUtils.log("---setStorage value = " + value);
        // Writes to the same StudentTaskPrefs store that MessageHandler case 5 reads for
        // getStorage.
        StudentTaskPrefs.putValue(key, value);
    }

    @JavascriptInterface
    public void getStorage(String key, String callBack) {
        LogUtils.log("---getStorage key = " + key);
        LogUtils.log("---getStorage callBack = " + callBack);
        Message message = mHandler.obtainMessage();
        message.what = 5;
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("callBack", callBack);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void removeStorage(String key) {
        LogUtils.log("---removeStorage key = " + key);
        StudentTaskPrefs.remove(key);
    }

    @JavascriptInterface
    public void clearStorage() {
        LogUtils.log("---clearStorage");
        StudentTaskPrefs.clearHomeworkCache();
    }

    @JavascriptInterface
    public void openSoftKeyboard(String defaultText, String inputMode, String callback) {
        Message message = mHandler.obtainMessage();
        message.what = 6;
        Bundle bundle = new Bundle();
        bundle.putString("value", defaultText);
        bundle.putString("mode", inputMode);
        bundle.putString("callback", callback);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void closeSoftKeyboard() {
        LogUtils.log("----closeSoftKeyboard");
        mHandler.sendEmptyMessage(7);
    }

    @JavascriptInterface
    public void getCropedImage(String w, String h, String callback) {
        Message message = mHandler.obtainMessage();
        message.what = 3;
        Bundle bundle = new Bundle();
        bundle.putString("maxWidth", w);
        bundle.putString("maxHeight", h);
        bundle.putString("callback", callback);
        message.setData(bundle);
        mHandler.sendMessage(message);
    }

    @JavascriptInterface
    public void getAudioUrl(String audioUrl) {
        mHandler.sendMessage(mHandler.obtainMessage(4, audioUrl));
    }

    @JavascriptInterface
    public void setTag(String sign, String url) {
        StudentTaskPrefs.setSign(sign);
        StudentTaskPrefs.setUrl(url);
    }

    @JavascriptInterface
    public void gotoTag(String sign) {
        if (!StringUtils.isEmpty(StudentTaskPrefs.getSign())) {
            if (StudentTaskPrefs.getSign().equals(sign)) {
                final Intent intent = new Intent(mActivity, X5WebViewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ActivityUtils.startActivity(intent);
                ActivityUtils.finishActivity(mActivity);
            } else {
                final Intent intent = new Intent(mActivity, X5WebViewActivity.class);
                intent.putExtra("url", StudentTaskPrefs.getUrl());
                ActivityUtils.startActivity(intent);
                ActivityUtils.finishActivity(mActivity);
            }
        } else {
            final Intent intent = new Intent(mActivity, X5WebViewActivity.class);
            intent.putExtra("url", StudentTaskPrefs.getUrl());
            ActivityUtils.startActivity(intent);
            ActivityUtils.finishActivity(mActivity);
        }
    }

    public String getMethodName(String path) {
        // The table is rebuilt on every call. Paths must match exactly, leading slash included,
        // and any other path, null included, returns an empty string.
        Map<String, String> map = new HashMap<>();
        map.put("/book/index", "bookIndex");
        map.put("/wrongnote/subject", "wrongnoteSubject");
        map.put("/user/login", "userLogin");
        map.put("/playvideo", "playVideo");
        map.put("/webview", "webviewPage");
        map.put("/question/errorfound", "questionError");
        map.put("/exam/knowledge", "examKnowledge");
        map.put("/exam/folder", "examFolder");
        map.put("/exam/chapter", "examChapter");
        map.put("/exam/note", "examNote");
        map.put("/question/course", "questionCourse");
        map.put("/knowledge/course", "knowledgeCourse");
        map.put("/homework/question/auto", "homeworkQuestionAuto");
        map.put("/homework/question/manual", "homeworkQuestionManual");
        map.put("/homework/question/knowledge", "homeworkQuestionKnowledge");

        if (map.containsKey(path)) {
            return map.get(path);
        }

        return "";
    }

    public void webviewPage(Uri uri) {
        String fragment = uri.getFragment();
        // A null fragment becomes empty, so a URI without one opens the base page with nothing
        // after '#'.
        X5WebViewActivity.openUrl("https://m.edu-site.example/#" + (fragment == null ? "" : fragment));
    }

    public void userLogin(Uri uri) {
        String redirect = uri.getQueryParameter("redirect");
    }

    public void playVideo(Uri uri) {
        AddVideoHomeworkActivity.launch(uri.getQueryParameter("id"), uri.getQueryParameter("plate_id"));
    }

    public void questionError(Uri uri) {
        ReportErrorActivity.start(uri.getQueryParameter("id"), uri.getQueryParameter("test_id"), uri.getQueryParameter("title"), uri.getQueryParameter("test_type"));
    }

    public void examNote(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String test_id = uri.getQueryParameter("test_id");
    }

    public void questionCourse(Uri uri) {
        String id = uri.getQueryParameter("id");
        String plate_id = uri.getQueryParameter("plate_id");
        String source = uri.getQueryParameter("source");

        // Only a source of exactly questionDetail takes the network path, where id is a question
        // id that getSubjectsBookCourseID turns into a course id. A missing or different source
        // treats id as the course id directly.
        if (StringUtils.isEmpty(source) || !source.equals("questionDetail"))
            AddVideoHomeworkActivity.launch(id, plate_id);
        else
            getSubjectsBookCourseID(id, plate_id);
    }

    public void knowledgeCourse(Uri uri) {
        String id = uri.getQueryParameter("id");
        String class_id = uri.getQueryParameter("class_id");
        String chapter_id = uri.getQueryParameter("chapter_id");
        String subject_id = uri.getQueryParameter("subject_id");
        String plate_id = uri.getQueryParameter("plate_id");

        KnowledgeVideoPlayActivity.launchPlayer(plate_id, id, subject_id, chapter_id, "", false, class_id, true);
    }

    public void homeworkQuestionAuto(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String class_id = uri.getQueryParameter("class_id");
        String plate_id = uri.getQueryParameter("plate_id");

        IntelligenceActivity.start(subject_id, class_id, plate_id);
    }

    public void homeworkQuestionManual(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String class_id = uri.getQueryParameter("class_id");
        String plate_id = uri.getQueryParameter("plate_id");

        ManualActivity.launch(subject_id, class_id, plate_id);
    }

    public void homeworkQuestionKnowledge(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String class_id = uri.getQueryParameter("class_id");
        String plate_id = uri.getQueryParameter("plate_id");
        String knowledges = uri.getQueryParameter("knowledges");
        // getQueryParameter has already decoded once, so this decodes a second level: a value sent
        // as %252C becomes %2C and then a comma.
        knowledges = Uri.decode(knowledges);

        KnowledgeQuestionsActivity.start(subject_id, class_id, plate_id, knowledges);
    }

    public void getSubjectsBookCourseID(String id, String plate_id) {
        // Code 0 means success, and data holds the course id to launch with the same plate id;
        // other codes show the server message as a toast. On failure a dialog offers a retry,
        // which reruns the whole request and can repeat for as long as the user keeps retrying.
        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).getCourseIdByQuestion(id, plate_id),
                new RequestCallback<ScanUrlBean>() {
                    @Override
                    public void onSuccess(ScanUrlBean t) {
                        if (t.getCode() == 0) {
                            AddVideoHomeworkActivity.launch(t.getData(), plate_id);
                        } else {
                            ToastUtils.showShort(t.getMsg());
                        }
                    }

                    @Override
                    public void onError(String t) {
                        new AlertDialogHelper.DialogBuilder(mActivity).
                                confirm(null, "网络不太好， 请重试", () -> retrySubjectsBookCourseID(id, plate_id)).show();
                    }
                });
    }

    private void retrySubjectsBookCourseID(String id, String plate_id) {
        getSubjectsBookCourseID(id, plate_id);
    }

    public void updateFileImage(File file) {
        // The loading view is shown before the upload, and both callbacks dismiss it; on error it
        // is dismissed before the retry dialog appears.
        mView.showLoadView();
        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).uploadImage(AppDirs.createFilePart(file)),
                new RequestCallback<UpdateFileBean>() {
                    @Override
                    public void onError(String t) {
                        mView.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(mActivity).
                                confirm(null, "网络不太好， 请重试", () -> retryUpdateFileImage(file)).show();
                    }

                    @Override
                    public void onSuccess(UpdateFileBean t) {
                        // Requires mActivity to be an X5WebViewActivity, which gets the upload
                        // result only when the code is 0.
                        if (t.getCode() == 0) {
                            ((X5WebViewActivity) mActivity).onImageUploaded(t);
                        } else {
                            ToastUtils.showShort(t.getMsg());
                        }

                        mView.dismissLoadView();
                    }
                }
        );
    }

    /**
     * Uses the same uploadImage endpoint as images. keyboardCallback is carried through to
     * onAudioUploaded and to the retry, which calls this method again directly.
     */
    public void updateAudioFile(File file, String keyboardCallback) {
        mView.showLoadView();
        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).uploadImage(AppDirs.createFilePart(file)),
                new RequestCallback<UpdateFileBean>() {
                    @Override
                    public void onSuccess(UpdateFileBean t) {
                        if (t.getCode() == 0) {
                            ((X5WebViewActivity) mActivity).onAudioUploaded(t, keyboardCallback);
                        } else {
                            ToastUtils.showShort(t.getMsg());
                        }

                        mView.dismissLoadView();

                    }

                    @Override
                    public void onError(String t) {
                        mView.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(mActivity).
                                confirm(null, "网络不太好， 请重试", () -> updateAudioFile(file, keyboardCallback)).show();
                    }
                }
        );
    }

    private void retryUpdateFileImage(File file) {
        updateFileImage(file);
    }

    public void loadData(String url, Map<String, String> map, String callback) {
        // Every outcome calls back once with a JSON string holding status and data. On success,
        // status is 200 and data is the parsed response. If the body is not a JSON object, parsing
        // throws and the raw text goes back with status 500, plus a toast. On a network error,
        // status is 500 and data is the error text.
        mRetrofitFactory.execute(mRetrofitFactory.create(ApiService.class).requestUrl(url, map),
                new RequestCallback<String>() {
                    @Override
                    public void onError(String t) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("status", "500");
                        map.put("data", t);
                        LogUtils.log("---onError = " + GsonUtils.toJson(map));
                        mView.showRenamed(callback, GsonUtils.toJson(map));
                    }

                    @Override
                    public void onSuccess(String t) {
                        try {
                            LogUtils.log("---result = " + t);
                            Map<String, Object> map = new HashMap<>();
                            JsonObject result = GsonUtils.fromJson(t, JsonObject.class);
                            map.put("status", "200");
                            map.put("data", result);
                            LogUtils.log("---toJson = " + GsonUtils.toJson(map));
                            mView.showRenamed(callback, GsonUtils.toJson(map));
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.log("---e = " + e.getMessage());
                            Map<String, Object> map = new HashMap<>();
                            map.put("status", "500");
                            map.put("data", t);
                            mView.showRenamed(callback, GsonUtils.toJson(map));
                            ToastUtils.showShort("请检查网络状态！");
                        }
                    }
                });
    }

    /**
     * An inner class, so its cases can reach mActivity and mView of the presenter that created it.
     */
    @SuppressLint("HandlerLeak")
    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            // The what codes match the senders: 1 title, 3 image pick, 4 audio, 5 storage read, 6
            // input popup, 7 closing the keyboard; other codes are ignored. Cases 3, 4, 6 and 7
            // require mActivity to be an X5WebViewActivity.
            switch (message.what) {
                case 1:
                    mView.showRenameError(String.valueOf(message.obj));
                    break;

                case 3:
                    String maxWidth = message.getData().getString("maxWidth");
                    String maxHeight = message.getData().getString("maxHeight");
                    String callback = message.getData().getString("callback");

                    ((X5WebViewActivity) mActivity).pickImage(Integer.parseInt(maxWidth), Integer.parseInt(maxHeight), callback);
                    break;

                case 4:
                    ((X5WebViewActivity) mActivity).pickAudio(String.valueOf(message.obj));
                    break;

                case 5:
                    String key = message.getData().getString("key");
                    String callBack = message.getData().getString("callBack");

                    // A missing or empty value is answered as a JSON object whose value is the
                    // string null, not JSON null. A stored value is passed through as raw text, so
                    // the page gets two different shapes.
                    if (StringUtils.isEmpty(StudentTaskPrefs.getValue(key))) {
                        Map<String, Object> map = new HashMap<>();
                        if (StringUtils.isEmpty(StudentTaskPrefs.getValue(key))) {
                            map.put("value", "null");
                        } else {
                            map.put("value", StudentTaskPrefs.getValue(key));
                        }

                        LogUtils.log("---11nulltoJson = " + GsonUtils.toJson(map));
                        mView.showRenamed(callBack, GsonUtils.toJson(map));
                    } else {
                        mView.showRenamed(callBack, StudentTaskPrefs.getValue(key));
                    }

                    LogUtils.log("---1111toJson = " + StudentTaskPrefs.getValue(key));
                    break;

                case 6:
                    String value = message.getData().getString("value");
                    String mode = message.getData().getString("mode");
                    String keyboardCallback = message.getData().getString("callback");

                    LogUtils.log("----1value = " + value);
                    LogUtils.log("----1mode = " + mode);
                    LogUtils.log("----1keyboardCallback = " + keyboardCallback);
                    ((X5WebViewActivity) mActivity).showInputPopup(value, mode, keyboardCallback);
                    break;

                case 7:
                    ((X5WebViewActivity) mActivity).closeSoftKeyboard();
                    break;
            }
        }
    }
}
