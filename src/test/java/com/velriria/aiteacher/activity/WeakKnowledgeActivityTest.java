/*
 * Opens a student's weak knowledge points from the start screens. It checks that the to-strengthen
 * tab lists two points and the mastered tab none. It then backs out to the class screen and opens
 * another student's points, where the mastered tab must hold one corrected point and not the first
 * student's point.
 */
package com.velriria.aiteacher.activity;

import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;
import static testsupport.AppRun.later;

/** A student's weak knowledge points (需加强 / 已掌握), from the student's error book. */
@RunWith(RobolectricTestRunner.class)
public class WeakKnowledgeActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        if (run != null) run.stop();
    }

    @Test
    public void listsThePointsToStrengthenAndThePassedOnes() {
        run = AppRun.withServer();
        WeakKnowledgeActivity screen = FromStart.weakKnowledge(run, "李小红");   // 数学
        Await.until(() -> screen.adapter.getItemCount() == 2);
        // Advancing the clock 100 ms lets the rows bind their text before the window's texts are
        // read.
        later(100);
        String toStrengthen = AppRun.texts(screen.getWindow().getDecorView());
        assertTrue(toStrengthen, toStrengthen.contains("两位数加法") && toStrengthen.contains("两位数减法"));

        click(screen.findViewById(R.id.ll_pass));                     // 已掌握: nothing corrected yet
        Await.until(() -> screen.adapter.getItemCount() == 0);

        // Each pass finishes the current screen with the back key and moves the run back to the
        // screen below it. Three passes return to the class list.
        for (int i = 0; i < 3; i++) {                                 // back to the hub: 王小刚 corrected his only mistake
            run.current().onBackPressed();
            run.back();
        }
        FromStart.tap(((ClassSetActivity) run.current()).binding.recyclerView, "王小刚");
        click(run.follow().findViewById(R.id.actionLayout));
        click(run.follow().findViewById(R.id.ll_green_num));
        WeakKnowledgeActivity other = run.follow();
        click(other.findViewById(R.id.ll_pass));
        Await.until(() -> other.adapter.getItemCount() == 1);
        later(100);
        String passed = AppRun.texts(other.getWindow().getDecorView());
        assertTrue(passed, passed.contains("几分之一"));
        assertFalse(passed, passed.contains("两位数加法"));
    }
}
