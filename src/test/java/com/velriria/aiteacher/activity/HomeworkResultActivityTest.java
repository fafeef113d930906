/*
 * Drives a signed-in teacher from the homework records, through a homework's completion screen, to
 * one student's result page, then checks the figures and grids that page shows against the seeded
 * server data. The page is reached only by taps, so a change to any screen on that path breaks
 * this test. Tapping a question cell must start the web page for that question.
 */
package com.velriria.aiteacher.activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;

/** One student's answers of a homework, tapped in its completion list. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkResultActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void accuracyCountsTimeAndTheAnswerGrids() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        AverageCompleteActivity done = HomeworkFlow.completion(run, "第一单元课后练习");
        // The groups load after the screen opens; a search for the student before then finds no
        // row and fails.
        Await.until(() -> done.summaryAdapter.getCount() > 0);
        AppRun.click(HomeworkFlow.student(done, "李小红(小红)").findViewById(com.velriria.aiteacher.R.id.ll_item_click));
        HomeworkResultActivity r = run.follow();
        // Four question cells mean the answers have loaded, so the header values below are read
        // only after that.
        Await.until(() -> r.questionAdapter.getCount() == 4);
        assertEquals("李小红的作业", r.binding.loadingState.headerTvSubtitle.getText().toString());
        assertEquals("第一单元课后练习", r.binding.valueThree.getText().toString());
        assertEquals("25%", r.binding.valueOne.getText().toString());
        assertEquals("1题", r.binding.titleTwo.getText().toString());
        assertEquals("2题", r.binding.titleOne.getText().toString());
        assertEquals(2, r.answerAdapter.getCount());
        AppRun.click(r.questionAdapter.getView(1, null, r.binding.firstGrid).findViewById(com.velriria.aiteacher.R.id.panel));
        android.content.Intent page = run.nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        // This checks only that the extras mention 5002 somewhere, not under which key.
        assertEquals(true, page.getExtras().toString().contains("5002"));
    }
}
