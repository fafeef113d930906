/*
 * Opens the detail of homework 第一单元课后练习, taps its summary's top area to reach the correction
 * screen, and checks the student names in its three lists. Marking 李小红 through the server and
 * returning must move her from the first list to the second, which shows that the lists are
 * reloaded when the screen comes back.
 */
package com.velriria.aiteacher.activity;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The correction lists from the stand-in's mark state; a marked student moves to 已批改. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkCorrectionActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void markingMovesAStudentToCorrected() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        HomeworkDetailActivity d = HomeworkFlow.detail(run, "第一单元课后练习");
        app.fragment.HomeworkSummaryFragment summary = (app.fragment.HomeworkSummaryFragment) d.mFragments.get(0);
        // The summary sets its click listener only after its data arrives, so clicking earlier
        // would start nothing.
        Await.until(() -> summary.binding != null && summary.binding.topLayout.hasOnClickListeners());
        AppRun.click(summary.binding.topLayout);
        HomeworkCorrectionActivity c = run.follow();
        Await.until(() -> c.firstAdapter.getCount() == 1);
        HomeworkFlow.shows(c.binding.firstList, "李小红(小红)");
        HomeworkFlow.shows(c.binding.secondList, "张小明");
        HomeworkFlow.shows(c.binding.thirdList, "王小刚", "赵小丽");
        // Switching to tab 2 must make the third list visible.
        AppRun.tab(c.binding.tabLayout, 2);
        assertEquals(android.view.View.VISIBLE, c.binding.thirdList.getVisibility());
        AppRun.tab(c.binding.tabLayout, 0);
        AppRun.click(HomeworkFlow.row(c.binding.firstList, "李小红(小红)").findViewById(com.velriria.aiteacher.R.id.tv_checked));
        Activity page = run.follow();
        // The marking page is started for the tapped student, user 2002.
        assertTrue(page.getIntent().getExtras().toString().contains("user_id=2002"));
        // The mark is posted directly as the signed-in teacher, so the test relies only on the
        // correction screen reloading after the return.
        SignedIn.post(run, "/teacher/homework/mark", "homework_id=601&user_id=2002&score=1");
        page.onBackPressed();
        run.back();
        // After the reload the first list is empty and the second holds both marked students.
        Await.until(() -> c.firstAdapter.getCount() == 0 && c.secondAdapter.getCount() == 2);
        HomeworkFlow.shows(c.binding.secondList, "张小明", "李小红");
    }
}
