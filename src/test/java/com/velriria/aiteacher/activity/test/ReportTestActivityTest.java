/*
 * Opens an exam's transcript from the grade button of the finished unit test's row in the exam
 * list. The test checks that three students come back ranked by score, from highest to lowest.
 * assertRow reads a laid-out row's texts and checks its name, score, 查看报告 link and medal image.
 */
package com.velriria.aiteacher.activity.test;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;
import static testsupport.AppRun.later;

/** An exam's transcript, students ranked by score. */
@RunWith(RobolectricTestRunner.class)
public class ReportTestActivityTest {
    private AppRun run;

    @Before
    public void setUp() {
        run = AppRun.withServer();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void ranksTheStudentsByScore() {
        IntoTestActivity list = Exams.list(run);
        Await.until(() -> "数学".equals(Exams.text(list, R.id.button_two)));
        Exams.month(list, Exams.day(-10));
        click(Exams.row(list, "第一单元测验").findViewById(R.id.btn_test_grade_list_item));
        ReportTestActivity report = run.follow();
        // The adapter stays null until the transcript arrives, so the wait covers both the null
        // and the count of 3.
        Await.until(() -> report.adapter != null && report.adapter.getItemCount() == 3);
        // Lets the rows lay out so view holders exist for the first positions.
        later(100);
        assertEquals("第一单元测验", Exams.text(report, R.id.tv_title));
        RecyclerView rows = report.findViewById(R.id.recyclerView_report_list);
        assertRow(rows, 0, "王小刚", "97");
        assertRow(rows, 1, "张小明", "93");
        // The third row may be off screen, and findViewHolderForAdapterPosition returns null for
        // rows that are not laid out, so the list scrolls first.
        rows.scrollToPosition(2);
        later(100);
        assertRow(rows, 2, "李小红", "78");
    }

    /** A ranked row: the student, the score and a medal (the top three have one). */
    private static void assertRow(RecyclerView rows, int rank, String name, String score) {
        // The rank is the adapter position, 0 for the top score.
        View row = rows.findViewHolderForAdapterPosition(rank).itemView;
        String shown = AppRun.texts(row);
        // On failure, the message shows all of the row's texts.
        assertTrue(shown, shown.contains(name) && shown.contains(score) && shown.contains("查看报告"));
        // Each of these rows has a medal drawable set.
        assertNotNull(((ImageView) row.findViewById(R.id.img_bg)).getDrawable());
    }
}
