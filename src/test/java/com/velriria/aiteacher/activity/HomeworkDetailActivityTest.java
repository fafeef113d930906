/*
 * Tests the homework detail screen of seeded homework 601, opened by open() from the records list.
 * Its three tabs are read from d.mFragments by index: summary 0, questions 1, videos 2. The menu
 * behind headerIcon2 offers 修改, 删除 and 投屏. Server state is changed between steps through
 * SignedIn.post, and the tests then check toasts, the bound views and the server's homework list.
 */
package com.velriria.aiteacher.activity;

import android.content.Intent;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.velriria.aiteacher.bean.HomeExportBean;

import app.fragment.HomeworkQuestionFragment;
import app.fragment.HomeworkSummaryFragment;
import app.fragment.HomeworkVideoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A homework's three analysis tabs, and edit, delete and cast from its menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkDetailActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /** The detail of seeded homework 601: its card tapped in the records (Home's 巡课). */
    private HomeworkDetailActivity open() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        return HomeworkFlow.detail(run, "第一单元课后练习");
    }

    @Test
    public void threeTabsShowWhatTheStandInComputes() {
        HomeworkDetailActivity d = open();
        HomeworkSummaryFragment summary = (HomeworkSummaryFragment) d.mFragments.get(0);
        // The rate is submitted over total students: 2 of 4 gives 50%, matching the footer's 2/4人.
        Await.until(() -> summary.binding.hintText.getText().toString().equals("50%"));
        assertEquals("已提交  2/4人", summary.binding.footerText.getText().toString());
        assertEquals("1", summary.binding.valueText.getText().toString());
        assertEquals("已批改  1人", summary.binding.labelText.getText().toString());
        assertEquals("简单50%  试题2道", summary.binding.statusText.getText().toString());
        assertEquals(2, summary.knowledgeAdapter.getCount());
        String knowledge = Materials.texts(summary.knowledgeAdapter.getView(0, null, summary.binding.listView)).toString();
        assertTrue(knowledge, knowledge.contains(((HomeExportBean.DataBean.KnowledgeBean) summary.knowledgeAdapter.getItem(0)).getKnowledge_name()) && knowledge.contains("全国平均掌握"));
        assertTrue(d.binding.subtitleText.getText().length() > 0 && d.binding.titleText.getText().length() > 0);
        // Clearing the rate and calling initData again checks that a reload fills it back in and
        // leaves the ring with 3 ratios.
        summary.binding.hintText.setText("");
        summary.initData();
        Await.until(() -> summary.binding.hintText.getText().toString().equals("50%"));
        assertEquals(3, summary.binding.ringView.ratios.size());
        AppRun.tab(d.binding.tabLayout, 1);
        HomeworkQuestionFragment questions = (HomeworkQuestionFragment) d.mFragments.get(1);
        // Four questions are listed, and the second has a 50 right rate.
        Await.until(() -> questions.adapter != null && questions.adapter.getItemCount() == 4);
        assertEquals("50", questions.adapter.getData().get(1).getRight_rate());
        // The correction control on the fourth question starts HomeworkCorrectionActivity.
        AppRun.click(HomeworkFlow.item(questions.binding.recyclerView, 3).findViewById(com.velriria.aiteacher.R.id.ll_pigai_task));
        assertEquals(HomeworkCorrectionActivity.class.getName(), run.nextStarted().getComponent().getClassName());
        AppRun.tab(d.binding.tabLayout, 2);
        HomeworkVideoFragment videos = (HomeworkVideoFragment) d.mFragments.get(2);
        Await.until(() -> videos.adapter != null && videos.adapter.getCount() == 1);
        android.view.View row = videos.binding.listView.getAdapter().getView(0, null, videos.binding.listView);
        assertTrue(Materials.texts(row).toString(), Materials.texts(row).contains("进位加法  平均观看02'33''"));
        // Tapping the video row starts VideoDetailActivity for video 401.
        videos.binding.listView.performItemClick(row, 0, 0);
        Intent next = run.nextStarted();
        assertEquals(VideoDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("401", next.getExtras().getString("video_id"));
    }

    @Test
    public void editRenamesAndMovesTheDeadline() {
        HomeworkDetailActivity d = open();
        AppRun.click(d.binding.loadingState.headerIcon2);
        HomeworkFlow.pick("修改");
        EditText name = Materials.find(HomeworkFlow.popup().getWindow().getDecorView(), EditText.class);
        // The toast count is taken before typing, so exactly one warning is counted for the
        // overlong name.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        AppRun.type(name, "一二三四五六七八九十一二三四五六七八九十");    // 20 characters: cut to 15, warned once
        assertEquals(15, name.length());
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
        // A valid name replaces the cut one, and the deadline is then set to five days ahead at
        // 20:00.
        AppRun.type(name, "第一单元练习（修订）");
        Calendar deadline = Calendar.getInstance();
        deadline.add(Calendar.DATE, 5);
        deadline.set(Calendar.HOUR_OF_DAY, 20);
        deadline.set(Calendar.MINUTE, 0);
        AppRun.click(HomeworkFlow.popup().findViewById(com.velriria.aiteacher.R.id.tv_submit_time));
        HomeworkFlow.pickDate(deadline);
        HomeworkFlow.pick("确定");
        Await.until(() -> "修改成功".equals(Toasts.latest()));
        assertEquals("第一单元练习（修订）", d.binding.loadingState.headerTvSubtitle.getText().toString());
        String due = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(deadline.getTime());
        // The detail header starts with the new deadline at minute precision, and the server's
        // list for class 101 holds both the new name and that time.
        assertTrue(d.binding.titleText.getText().toString().startsWith(due));
        String list = SignedIn.post(run, "/teacher/homework/index", "class_id=101&page=1").toString();
        assertTrue(list.contains("第一单元练习（修订）") && list.contains(due));
    }

    @Test
    public void deleteAfterConfirmRemovesIt() {
        HomeworkDetailActivity d = open();
        AppRun.click(d.binding.loadingState.headerIcon2);
        HomeworkFlow.pick("删除");
        // Delete asks for confirmation first; the confirm dialog is found by its text.
        assertTrue(Materials.texts(HomeworkFlow.popup().getWindow().getDecorView()).contains("是否删除作业"));
        HomeworkFlow.pick("确定");
        Await.until(() -> "删除成功".equals(Toasts.latest()));
        AppRun.later(1300);
        assertTrue(d.isFinishing());
        // After the delayed finish, class 101 has one homework left of the two seeded.
        assertEquals(1, SignedIn.post(run, "/teacher/homework/index", "class_id=101&page=1").getAsJsonArray("data").size());
    }

    @Test
    public void leavingBeforeAnErrorClosesThePageIsNoCrash() {
        HomeworkDetailActivity d = open();
        HomeworkSummaryFragment summary = (HomeworkSummaryFragment) d.mFragments.get(0);
        // Deleting 601 on the server makes the summary's reload fail with 作业不存在; the test then
        // leaves the screen and lets 1300 ms pass, and passing means nothing threw.
        SignedIn.post(run, "/teacher/homework/del", "id=601");
        summary.initData();
        Await.until(() -> "作业不存在".equals(Toasts.latest()));
        AppRun.click(d.binding.loadingState.headerIcon1);
        run.back();
        AppRun.later(1300);
    }

    @Test
    public void castReachesTheBigScreen() {
        HomeworkDetailActivity d = open();
        AppRun.click(d.binding.loadingState.headerIcon2);
        HomeworkFlow.pick("投屏");
        // Without a cast code the first try only shows a prompt; after getcode is posted, the same
        // menu item succeeds.
        Await.until(() -> "请先打开投屏码并在大屏上输入".equals(Toasts.latest()));
        SignedIn.post(run, "/teacher/cast/getcode", "");
        AppRun.click(d.binding.loadingState.headerIcon2);
        HomeworkFlow.pick("投屏");
        Await.until(() -> "已投屏到大屏".equals(Toasts.latest()));
    }
}
