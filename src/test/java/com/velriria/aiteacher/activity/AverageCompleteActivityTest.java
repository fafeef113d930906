/*
 * Signs in as a teacher, opens the completion screen for one homework and waits for two summary
 * groups. It then builds the first group's row straight from the adapter to check its band label
 * and one student's 100%. Tapping that student must start HomeworkResultActivity with id 2001.
 */
package com.velriria.aiteacher.activity;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Completion by groups of students, and a tap on a student. */
@RunWith(RobolectricTestRunner.class)
public class AverageCompleteActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void groupsOfStudentsAndTheUnfinished() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        AverageCompleteActivity done = HomeworkFlow.completion(run, "第一单元课后练习");
        // The summary loads asynchronously; the unfinished adapter is checked only after this
        // wait.
        Await.until(() -> done.summaryAdapter.getCount() == 2);
        assertEquals("完成情况", done.binding.loadingState.headerTvSubtitle.getText().toString());
        assertEquals(2, done.unfinishedAdapter.getItemCount());
        // getView with a null convertView builds a fresh row, so the nested student ListView can
        // be searched without the outer list laying it out.
        android.view.View best = done.summaryAdapter.getView(0, null, done.binding.listView);
        assertTrue(Materials.texts(best).contains("优秀正确率85%及以上"));
        android.widget.ListView students = Materials.find(best, android.widget.ListView.class);
        android.view.View student = HomeworkFlow.row(students, "张小明(小明)");
        assertTrue(Materials.texts(student).toString(), Materials.texts(student).contains("100%"));
        AppRun.click(student.findViewById(com.velriria.aiteacher.R.id.ll_item_click));
        // nextStarted returns the started intent without opening the screen, so only its target
        // and extra are checked.
        Intent next = run.nextStarted();
        assertEquals(HomeworkResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2001", next.getExtras().getString("id"));
    }
}
