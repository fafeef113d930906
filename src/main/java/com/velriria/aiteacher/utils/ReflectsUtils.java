/*
 * Routes deep-link strings to screens. parseUri sends a link whose scheme is missing or not the
 * expected one to a fixed web page. Otherwise it turns the URI path into a method name with
 * getMethodName, offers that name to an optional UriCallback, and then invokes the public Uri
 * method of that name by reflection. Each handler reads query parameters and usually starts an
 * activity. getH5LocalPath separately rewrites web URLs to a locally cached page when a preference
 * flag and a cache directory allow it.
 */
package com.velriria.aiteacher.utils;

import android.net.Uri;

import app.display.AppDirs;
import app.display.StringUtils;

import api.WebUrls;

import app.util.UserInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.velriria.aiteacher.App;
import com.velriria.aiteacher.activity.AddClassActivity;
import com.velriria.aiteacher.activity.HomeworkActivity;
import com.velriria.aiteacher.activity.KnowledgeVideoPlayActivity;
import com.velriria.aiteacher.activity.ManualActivity;
import com.velriria.aiteacher.activity.ReportErrorActivity;
import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.activity.login.LoginActivity;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理uri
 */

public class ReflectsUtils {

    /**
     * Eagerly created shared instance that getInstance returns.
     */
    private static final ReflectsUtils INSTANCE = new ReflectsUtils();

    /**
     * 需要动态处理的方法
     */
    private void reflexCallbackMethod(String argument, Uri uri, UriCallback callback) {
        // argument is never null because getMethodName returns an empty string for unmatched or
        // null paths, so the switch cannot throw; names other than these five are ignored.
        switch (argument) {
            case "bookReview"://书本复习
            case "bookIndex"://教材目录
            case "knowledgeFolder"://知识点目录
            case "questionCourse":
            case "widget"://模块
                // None of these five names has a public Uri method in this class, so in parseUri
                // the callback is their only effect.
                callback.onUriMatched(argument,uri);
                break;
        }
    }

    /**
     * Receives the resolved handler name and the parsed Uri when parseUri is given a callback and
     * the path maps to a callback name.
     */
    public interface UriCallback {
        void onUriMatched(String argument,Uri uri);
    }


    //试卷目录
    public void examFolder(Uri uri) {
        uri.getQueryParameter("subject_id");
        uri.getQueryParameter("test_id");
        uri.getQueryParameter("chapter_id");
    }

    //讲义
    public void examKnowledge(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String test_id = uri.getQueryParameter("test_id");
    }

    public void examChapter(Uri uri) {
        uri.getQueryParameter("subject_id");
        uri.getQueryParameter("test_id");
        uri.getQueryParameter("chapter_id");
    }

    public void examPaper(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
        String plate_id = uri.getQueryParameter("plate_id");
    }

    public void lackKnowledgeExercise(Uri uri){
        String subject_id = uri.getQueryParameter("subject_id");
    }

    public void examHomework(Uri uri) {
        uri.getQueryParameter("subject_id");
        uri.getQueryParameter("test_id");
        uri.getQueryParameter("plate_id");
    }

    public void examNote(Uri uri) {
        uri.getQueryParameter("subject_id");
        uri.getQueryParameter("test_id");
    }


    public void overallRevision(Uri uri) {
        String plate_id = uri.getQueryParameter("plate_id");
        String subject_id = uri.getQueryParameter("subject_id");
        String name = uri.getQueryParameter("name");
        String book_id = uri.getQueryParameter("book_id");
        String edition_id = uri.getQueryParameter("edition_id");
    }


    public void questionError(Uri uri) {
        String test_id = uri.getQueryParameter("id");
        String id = uri.getQueryParameter("test_id");
        String title = uri.getQueryParameter("title");
        String test_type = uri.getQueryParameter("test_type");
        // Passes the id parameter's value first and test_id's second, then title and test_type;
        // each is null if absent from the query.
        ReportErrorActivity.start(test_id, id, title, test_type);
    }


    public void wrongnoteSubject(Uri uri) {
        String subject_id = uri.getQueryParameter("subject_id");
    }

    public void courseTopic(Uri uri) {
        String topic_id = uri.getQueryParameter("topic_id");
    }

    public void chapterList(Uri uri) {
        String class_id = uri.getQueryParameter("subject_id");
        String chapter_id = uri.getQueryParameter("chapter_id");
        String book_id = uri.getQueryParameter("book_id");
    }

    //作业列表
    public void homeworkList(Uri uri) {
        String class_name = uri.getQueryParameter("class_name");
        String class_id = uri.getQueryParameter("class_id");
        String plate_id = uri.getQueryParameter("plate_id");
        String subject_id = uri.getQueryParameter("subject_id");
        // Passes class name, class id and plate id with a fixed true flag.
        HomeworkActivity.launch(class_name, class_id, plate_id, true);
    }

    public void playVideo(Uri uri) {
        String course_uri = uri.getQueryParameter("url");
    }


    //课程讲解
    public void knowledgeCourse(Uri uri) {
        String id = uri.getQueryParameter("plate_id");
        String contentId = uri.getQueryParameter("id");
        String class_id = uri.getQueryParameter("class_id");
        String subject_id = uri.getQueryParameter("subject_id");
        String bookid = uri.getQueryParameter("chapter_id");
        // plate_id fills the first slot, id the content slot and chapter_id the book slot; an
        // empty string, false and true fill the fixed slots.
        KnowledgeVideoPlayActivity.launchPlayer(id, contentId, subject_id, bookid, "", false, class_id, true);
    }

    public void courseInfo(Uri uri) {
        String course_id = uri.getQueryParameter("course_id");
    }


    public void userLogin(Uri uri) {
        String redirect = uri.getQueryParameter("redirect");
        ActivityUtils.startActivity(LoginActivity.class);
    }

    public void schoolclassJoin(Uri uri){
     String id =   uri.getQueryParameter("id");
        AddClassActivity.start(id);
    }

    //手动选题
    public void homeworkQuestionManual(Uri uri) {
        ManualActivity.launch(uri.getQueryParameter("subject_id"), uri.getQueryParameter("class_id"), uri.getQueryParameter("plate_id"));
    }
    /*
       跳转h5页面
       */
    public void webviewPage(Uri uri) {
        String fragment = uri.getFragment();
        // A null fragment becomes an empty string, so a link with no # part opens the bare base
        // page; a fragment of /a/b is appended after the #.
        String url = "https://m.learnhub.example/#" + (fragment == null ? "" : fragment);
        X5WebViewActivity.openUrl(url);
    }

    public String getMethodName(String uriPath) {
        // The table is rebuilt on every call, and the match is exact and case-sensitive on the
        // whole path: /homework/list gives homeworkList, while /homework/list/ gives an empty
        // name.
        Map<String, String> uris = new HashMap<>();
        uris.put("/book/index", "bookIndex");
        uris.put("/wrongnote/subject", "wrongnoteSubject");//错题
        uris.put("/user/login", "userLogin");//登录
        uris.put("/playvideo", "playVideo");//视频
        uris.put("/webview", "webviewPage");//h5页面
        uris.put("/question/errorfound", "questionError");

        uris.put("/exam/knowledge", "examKnowledge");//讲义目录
        uris.put("/exam/folder", "examFolder");//试卷目录
        uris.put("/exam/chapter", "examChapter");//同步章节
        uris.put("/exam/homework", "examHomework");//课本作业
        uris.put("/exam/note", "examNote");//课本笔记
        uris.put("/question/course", "questionCourse");
        uris.put("/knowledge/course", "knowledgeCourse");//课程讲解
        uris.put("/homework/list", "homeworkList");//作业列表
        uris.put("/homework/question/manual", "homeworkQuestionManual");//手动选题
        uris.put("/chapter/list", "chapterList");//同步章节列表
        uris.put("/widget", "widget");
        uris.put("/schoolclass/join", "schoolclassJoin");//加班级
        uris.put("/exam/paper", "examPaper");//试卷详情
        uris.put("/course/topic", "courseTopic");
        uris.put("/course/info", "courseInfo");//课程
        uris.put("/knowledge/folder", "knowledgeFolder");//知识点目录
        uris.put("/book/review", "bookReview");
        uris.put("/plate/review", "plateReview");
        uris.put("/exam/overallRevision", "overallRevision");
        uris.put("/lackKnowledge/exercise", "lackKnowledgeExercise");
        if (uris.containsKey(uriPath)) {
            return uris.get(uriPath);
        }

        // HashMap.containsKey accepts null, so a null path also ends here.
        return "";
    }

    public void parseUri(String uri) {
        parseUri(uri, null);
    }

    public void parseUri(String uri, UriCallback callback) {
        Uri u_i = Uri.parse(uri);
        String scheme = u_i.getScheme();
        // The scheme check runs first, so a link with no scheme or another scheme never reaches
        // the path table and is shown as a web page built from its fragment.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(scheme) || !scheme.equals("tongyiedu")) {
            String noUrl = "https://m.learnhub.example/#" + StringUtils.getUriFragment(uri);
            X5WebViewActivity.openUrl(noUrl);
            return;
        }
        String argument = u_i.getPath();
        String methodName = getMethodName(argument);
        // The callback runs before the reflective call and independently of it, so it fires even
        // when no handler method exists.
        if (callback != null)
            reflexCallbackMethod(methodName, u_i, callback);

        try {
            // getMethod finds only public methods whose single parameter is exactly Uri, so
            // handlers must keep that signature. An empty or unknown name throws
            // NoSuchMethodException, and an exception inside a handler arrives wrapped in
            // InvocationTargetException; both are only printed.
            Method method = this.getClass().getMethod(methodName, Uri.class);
            method.invoke(this, u_i);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }


    /**
     * 根据资源的url获取本地h5的url
     */
    public static String getH5LocalPath(String url) {
        // When com.blankj.utilcode.util.StringUtils.isEmpty accepts the url, the result is "" rather than the url itself.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(url)) return "";
        // The directory test short-circuits, so the preference is read only when the cache
        // directory exists.
        if (isH5CacheFileExists() && isH5LoadLocal()) {//缓存下来了,而且要加载本地
            String needReplaceUrl = "https://m.learnhub.example/#";//href需要替换的地址
            //判断缓存完整性
            List<File> files = FileUtils.listFilesInDir(AppDirs.getDistDir(App.getAppContext()));
            // Seven or more entries count as a complete cache. With six or fewer, the preference
            // is switched off, so later calls skip local loading until it is set again.
            if (files.size() >= 7) {//缓存完整
                for (File file : files) {
                    // Both an index.html entry and a URL starting with the web prefix are
                    // required. The prefix is cut off and the rest appended to WebUrls.indexUrl,
                    // so prefix plus /home becomes indexUrl plus /home; otherwise the URL comes
                    // back unchanged.
                    if (file.getName().equals("index.html") && url.startsWith(needReplaceUrl)) {
                        int startPosition = needReplaceUrl.length();
                        return WebUrls.indexUrl + url.substring(startPosition);
                    }
                }
            } else {//缓存不完整,不加载本地,修正状态
                UserInfo.getPrefs("local_h5").put("local_h5", false);
            }
        }

        return url;
    }

    public static ReflectsUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 判断h5的本地资源有没有缓存下来
     */
    private static boolean isH5CacheFileExists(){
         // Only the directory's existence is tested here; its contents are counted later in
         // getH5LocalPath.
         return AppDirs.getDistDir(App.getAppContext()).exists();
    }

    private static boolean isH5LoadLocal(){
        // Reads the same local_h5 flag that getH5LocalPath clears when the cache is incomplete.
        return UserInfo.getPrefs("local_h5").getBoolean("local_h5");

    }
}
