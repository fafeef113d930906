/*
 * Opens the chapter picker from the assignment screen's question page and chooses grade, edition,
 * chapter and difficulty. It then checks that each section's count stops at its cap, that a new
 * difficulty clears the picks, and that confirming sends the picked question back to the
 * assignment screen. Each step depends on the one before: the chapter list exists only after an
 * edition is chosen, and the sections only after a difficulty.
 */
package com.velriria.aiteacher.activity;

import android.view.View;
import android.widget.ImageView;

import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Intelligent pick by chapter from the question page. */
@RunWith(RobolectricTestRunner.class)
public class IntelligenceActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void countsPerSectionAreCappedAndThePickComesBack() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        IntelligenceActivity pick = (IntelligenceActivity) HomeworkFlow.openPicker(run, HomeworkFlow.openAssignment(run), "auto");
        // Waits until the page shows 未选择, its label for nothing picked, before any tap.
        Await.until(() -> "未选择".contentEquals(pick.binding.priceText.getText()));
        AppRun.click(pick.binding.sectionD);
        HomeworkFlow.pickEdition("三年级", "人教版");
        // The two chapters come from the server only after the edition has been picked.
        Await.until(() -> pick.chapters != null && pick.chapters.size() == 2);
        HomeworkFlow.tap(pick.binding.topListView, "第一单元 万以内的加法和减法");
        AppRun.click(pick.binding.sectionA);
        HomeworkFlow.pick("中等");
        // The second section starts at 0 picks; the wait also makes sure the list read by the next
        // tap is filled.
        Await.until(() -> "中等".equals(pick.binding.subtitleText.getText().toString()) && pick.questionAdapter.getCount() == 2
                && pick.questionAdapter.data.get(1).getQuestion_num() == 0);
        AppRun.click(HomeworkFlow.row(pick.binding.bottomListView, "两位数加两位数").findViewById(com.velriria.aiteacher.R.id.iv_add_count));
        assertEquals("1", pick.binding.timeText.getText().toString());
        AppRun.click(pick.binding.sectionA);   // a new difficulty reloads the chapter: count and picks start again
        HomeworkFlow.pick("中等");
        Await.until(() -> "0".contentEquals(pick.binding.timeText.getText()));
        assertTrue(pick.selectedQuestions.isEmpty());
        // One fresh row serves both taps, and its listeners are the adapter's.
        View plus = HomeworkFlow.row(pick.binding.bottomListView, "两位数加两位数").findViewById(com.velriria.aiteacher.R.id.iv_add_count);
        AppRun.click(plus);
        AppRun.click(plus);
        // The second add goes past this section's cap of one, so the count stays at 1.
        assertEquals("最多可添加1道题", Toasts.latest());
        assertEquals("1", pick.binding.timeText.getText().toString());
        View row = HomeworkFlow.row(pick.binding.bottomListView, "两位数加两位数");   // drawn again: at the cap, add is off and remove on
        assertEquals(R.drawable.icon_add_white, shadowOf(((ImageView) row.findViewById(R.id.iv_add_count)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_add_tb, shadowOf(((ImageView) row.findViewById(R.id.iv_reduce_count)).getDrawable()).getCreatedFromResId());
        AppRun.click(pick.binding.actionText);
        Await.until(pick::isFinishing);
        // With the picker closed, this backs out through the question page to the assignment
        // screen.
        HomeworkAssignmentActivity back = HomeworkFlow.backToAssignment(run);
        assertEquals("1", back.binding.subtitleText.getText().toString());
        // The single picked question comes back as its id.
        assertEquals("5002", back.questionIds);
    }
}
