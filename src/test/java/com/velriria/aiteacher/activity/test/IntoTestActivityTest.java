/*
 * Tests the exam list's three filters: the class and subject buttons, which open a popup list, and
 * the month button. The test picks the month ten days back and finds the finished unit test marked
 * as ended. A class with no exams empties the list, and switching back restores the exam. A
 * subject with no exams empties the list and shows the no-data view. pick opens a filter's popup
 * and taps a named row.
 */
package com.velriria.aiteacher.activity.test;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static testsupport.AppRun.click;
import static testsupport.AppRun.later;

/** The exam list, by class, subject and month. */
@RunWith(RobolectricTestRunner.class)
public class IntoTestActivityTest {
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
    public void listsTheExamsOfTheChosenClassSubjectAndMonth() {
        IntoTestActivity list = Exams.list(run);
        // The default class and subject must be loaded before any filter changes, or a later load
        // could overwrite them.
        Await.until(() -> "三年级一班".equals(Exams.text(list, R.id.button_one)) && "数学".equals(Exams.text(list, R.id.button_two)));

        // Ten days back may fall in the previous month, so that month is picked.
        Exams.month(list, Exams.day(-10));                              // the month of the finished unit test
        View row = Exams.row(list, "第一单元测验");
        assertEquals("已结束", ((android.widget.TextView) row.findViewById(R.id.tv_test_state)).getText().toString());
        // Finished exams show the ended section of the row.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ln_test_state_end).getVisibility());

        pick(list, R.id.button_one, "三年级二班");                        // a class without exams
        Await.until(() -> list.adapter.getItemCount() == 0);
        assertEquals("三年级二班", Exams.text(list, R.id.button_one));
        pick(list, R.id.button_one, "三年级一班");
        // Blocks until the unit test is back in the list.
        Exams.row(list, "第一单元测验");

        pick(list, R.id.button_two, "语文");                              // 语文: no exams
        Await.until(() -> list.adapter.getItemCount() == 0);
        assertEquals("语文", Exams.text(list, R.id.button_two));
        // The no-data view is shown when the filters match no exam.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ln_no_date).getVisibility());
    }

    /** Opens the filter button's SwitchingSchoolPopup and taps the named row. */
    private void pick(IntoTestActivity list, int button, String name) {
        click(list.findViewById(button));
        // The popup is the latest dialog shown, and its rows are in its own recyclerView.
        RecyclerView rows = Exams.dialog().findViewById(R.id.recyclerView);
        // Gives the popup's rows time to lay out before one is looked up by name.
        later(100);
        AppRun.row(rows, name).performClick();
        // Lets the list's reload for the new filter run before the test goes on.
        Await.idle();
    }
}
