/*
 * Opens the knowledge-point picker from the assignment screen's question page. It checks that each
 * point's count stops at its cap while the total across points keeps growing, and that confirming
 * hands the picked ids back.
 */
package com.velriria.aiteacher.activity;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;

/** Pick by knowledge point from the question page. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeQuestionsActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void countsPerKnowledgePointAreCappedAndThePickComesBack() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        KnowledgeQuestionsActivity pick = (KnowledgeQuestionsActivity) HomeworkFlow.openPicker(run, HomeworkFlow.openAssignment(run), "knowledge");
        AppRun.click(pick.binding.sectionFour);
        HomeworkFlow.pickEdition("三年级", "人教版");
        // The two knowledge points load only after grade and edition are chosen.
        Await.until(() -> pick.knowledgeAdapter.getCount() == 2);
        View add = HomeworkFlow.row(pick.binding.listView, "两位数加法").findViewById(com.velriria.aiteacher.R.id.iv_add_count);
        AppRun.click(add);
        // The second add on the same point is refused, because that point's cap is one.
        AppRun.click(add);
        assertEquals("最多可添加1道题", Toasts.latest());
        assertEquals("1", pick.binding.textThree.getText().toString());
        AppRun.click(HomeworkFlow.row(pick.binding.listView, "几分之一").findViewById(com.velriria.aiteacher.R.id.iv_add_count));
        // A second point adds to the total: 1 + 1 = 2.
        assertEquals("2", pick.binding.textThree.getText().toString());
        AppRun.click(pick.binding.textFour);
        Await.until(pick::isFinishing);
        HomeworkAssignmentActivity back = HomeworkFlow.backToAssignment(run);
        assertEquals("2", back.binding.subtitleText.getText().toString());
        // Both picks come back as comma-joined ids, one for each question counted above.
        assertEquals("5001,5006", back.questionIds);
    }
}
