package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.MainActivity;
import com.velriria.aiteacher.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import testsupport.AppRun;
import testsupport.Await;

/**
 * The ways a user reaches the knowledge, error-book and complaint screens: signed in from the launcher as teacher
 * 1001 (王丽), then the taps from the Home tab's class 三年级一班.
 */
public final class FromStart {
    private FromStart() {}

    /** Home tab (signed in first unless it is open) → 三年级一班: the class hub. */
    public static ClassSetActivity hub(AppRun run) {
        return hub(run, "三年级一班");
    }

    /** Home tab (signed in as teacher 1001 first unless it is open) → the class: its hub. */
    public static ClassSetActivity hub(AppRun run, String className) {
        Activity main = run.current() instanceof MainActivity ? run.current() : run.login("teacher", "123456");
        RecyclerView classes = main.findViewById(R.id.rv_list);
        tap(classes, className);
        ClassSetActivity hub = run.follow();
        Await.until(() -> hub.binding.recyclerView.getChildCount() > 0);
        return hub;
    }

    /** Back (the system's back key) screen by screen to the Home tab. */
    public static MainActivity home(AppRun run) {
        while (!(run.current() instanceof MainActivity)) {
            run.current().onBackPressed();
            run.back();
        }
        return (MainActivity) run.current();
    }

    /** Home tab (signed in first unless it is open) → 投影: the cast code for the big screen is shown; back to Home. */
    public static String castCode(AppRun run) {
        Activity main = run.current() instanceof MainActivity ? run.current() : run.login("teacher", "123456");
        AppRun.click(main.findViewById(R.id.header_layout));
        ProjectionScreenActivity projection = run.follow();
        Matcher code = Pattern.compile("\\d{6}").matcher("");
        Await.until(() -> code.reset(AppRun.texts(projection.getWindow().getDecorView())).find());
        home(run);
        return code.group();
    }

    /** The hub's 错题本: the class error book. */
    public static ClassErrorBookActivity classErrorBook(AppRun run) {
        AppRun.click(hub(run).binding.rowThree);
        ClassErrorBookActivity book = run.follow();
        Await.until(() -> book.adapter.getItemCount() > 0);
        return book;
    }

    /** The class error book's subject: the class's mistakes in it. */
    public static ClassErrorActivity classError(AppRun run, String subject) {
        tap(classErrorBook(run).findViewById(R.id.recycleView), subject);
        return run.follow();
    }

    /** The class's 数学 mistakes → 薄弱知识点: the class's weak knowledge. */
    public static ClassWeakKnowledgeActivity classWeakKnowledge(AppRun run) {
        AppRun.click(classError(run, "数学").findViewById(R.id.ll_weak_knowledge));
        return run.follow();
    }

    /** A member of the hub's grid: the member's profile. */
    public static PersonalDataActivity profile(AppRun run, String name) {
        tap(hub(run).binding.recyclerView, name);
        PersonalDataActivity profile = run.follow();
        Await.until(() -> AppRun.texts(profile.getWindow().getDecorView()).contains(name));
        return profile;
    }

    /** The member's profile → 错题本: the student's error book. */
    public static ErrorBookActivity errorBook(AppRun run, String name) {
        AppRun.click(profile(run, name).findViewById(R.id.actionLayout));
        return run.follow();
    }

    /** The student's error book (its first subject) → 薄弱知识点: the student's weak knowledge. */
    public static WeakKnowledgeActivity weakKnowledge(AppRun run, String name) {
        ErrorBookActivity book = errorBook(run, name);
        Await.until(() -> ((android.widget.TextView) book.findViewById(R.id.tv_title)).getText().toString().endsWith("错题本"));
        AppRun.click(book.findViewById(R.id.ll_green_num));
        return run.follow();
    }

    /** The hub's 作业 → the homework card → 视频分析 → the video: who watched it. */
    public static VideoDetailActivity videoDetail(AppRun run, String homework) {
        AppRun.click(hub(run).binding.rowTwo);
        HomeworkActivity records = run.follow();
        tap(records.binding.listView, homework);
        HomeworkDetailActivity detail = run.follow();
        AppRun.tab(detail.binding.tabLayout, 2);
        ListView videos = ((app.fragment.HomeworkVideoFragment) detail.mFragments.get(2)).binding.listView;
        Await.until(() -> videos.getAdapter() != null && videos.getAdapter().getCount() > 0);
        videos.performItemClick(videos.getAdapter().getView(0, null, videos), 0, 0);
        return run.follow();
    }

    /** Taps the list row showing the text, once the list shows it (scrolled to, as a user would). */
    public static void tap(RecyclerView list, String text) {
        View[] row = new View[1];
        Await.until(() -> (row[0] = AppRun.row(list, text)) != null);
        AppRun.click(row[0]);
    }
}
