package com.velriria.aiteacher.activity;

import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;
import static testsupport.AppRun.later;

/** Job 5 of issue 13: a student's weak knowledge points (需加强 / 已掌握), from the student's error book. */
@RunWith(RobolectricTestRunner.class)
public class WeakKnowledgeActivityTest {
    private AppRun run;

    @Before
    public void setUp() {
        run = SignedIn.teacher();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void listsThePointsToStrengthenAndThePassedOnes() {
        WeakKnowledgeActivity.start("2", "2002", "1");                // 李小红, 数学
        WeakKnowledgeActivity screen = run.follow();
        Await.until(() -> screen.adapter.getItemCount() == 2);
        later(100);
        String toStrengthen = SignedIn.texts(screen.getWindow().getDecorView());
        assertTrue(toStrengthen, toStrengthen.contains("两位数加法") && toStrengthen.contains("两位数减法"));

        click(screen.findViewById(R.id.ll_pass));                     // 已掌握: nothing corrected yet
        Await.until(() -> screen.adapter.getItemCount() == 0);

        WeakKnowledgeActivity.start("2", "2003", "1");                // 王小刚 corrected his only mistake
        WeakKnowledgeActivity other = run.follow();
        click(other.findViewById(R.id.ll_pass));
        Await.until(() -> other.adapter.getItemCount() == 1);
        later(100);
        String passed = SignedIn.texts(other.getWindow().getDecorView());
        assertTrue(passed, passed.contains("几分之一"));
        assertFalse(passed, passed.contains("两位数加法"));
    }
}
