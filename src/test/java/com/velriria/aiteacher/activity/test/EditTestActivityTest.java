/*
 * Tests one edit round trip on an exam that has not started. The test opens the exam list, picks
 * the month of the exam five days ahead and opens its edit screen, then checks the values the
 * server seeded. It changes the start time, duration, lateness limit and description, then saves.
 * It checks that the same list reloads with the new start time and that reopening the edit screen
 * shows every saved value.
 */
package com.velriria.aiteacher.activity.test;

import android.app.AlertDialog;
import android.widget.TextView;

import com.velriria.aiteacher.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static testsupport.AppRun.click;
import static testsupport.AppRun.type;

/** Editing an exam that has not started, and the list showing the change. */
@RunWith(RobolectricTestRunner.class)
public class EditTestActivityTest {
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
    public void savesStartTimeDurationLatenessAndDescriptionBackToTheList() {
        Calendar examDay = Exams.day(5);                                  // 三年级数学期中测试, in five days
        IntoTestActivity list = Exams.list(run);
        // Waits for the subject filter to load before the month is changed, so the list is
        // requested with it in place.
        Await.until(() -> "数学".equals(Exams.text(list, R.id.button_two)));
        Exams.month(list, examDay);
        click(Exams.row(list, "三年级数学期中测试").findViewById(R.id.btn_test_edit_item));
        EditTestActivity edit = run.follow();
        // The edit screen fills its fields from the server after it opens, so this waits for the
        // duration before reading the rest.
        Await.until(() -> "90分钟".equals(Exams.text(edit, R.id.countText)));
        assertEquals("15分钟", Exams.text(edit, R.id.tipText));
        assertEquals("请带好文具", Exams.text(edit, R.id.input_edit));

        // okText opens a date dialog and then a time dialog; dateTime fills both in turn.
        click(edit.findViewById(R.id.okText));                            // start time: same day, 09:30
        Exams.dateTime(examDay, 9, 30);
        click(edit.findViewById(R.id.countText));                         // duration 60 minutes
        ((AlertDialog) Exams.dialog()).getListView().performItemClick(null, 2, 2);
        click(edit.findViewById(R.id.tipText));                           // lateness: no limit
        ((AlertDialog) Exams.dialog()).getListView().performItemClick(null, 0, 0);
        type(edit.findViewById(R.id.input_edit), "带好直尺");
        click(edit.findViewById(R.id.button));

        // back() returns the existing list instance rather than a new one, so that list has to
        // reload itself on return.
        assertSame(list, run.back());                                     // back to the one list, which reloads
        // The row shows the date as yyyy-MM-dd followed by " 09:30:00", so the expected text is
        // built from examDay.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(examDay.getTime());
        TextView time = Exams.row(list, "三年级数学期中测试").findViewById(R.id.tv_test_time);
        // The reload is asynchronous, so this waits for the row's time to change.
        Await.until(() -> time.getText().toString().equals(day + " 09:30:00"));
        click(Exams.row(list, "三年级数学期中测试").findViewById(R.id.btn_test_edit_item));
        EditTestActivity again = run.follow();
        Await.until(() -> "60分钟".equals(Exams.text(again, R.id.countText)));
        assertEquals("不限", Exams.text(again, R.id.tipText));
        assertEquals("带好直尺", Exams.text(again, R.id.input_edit));
    }
}
