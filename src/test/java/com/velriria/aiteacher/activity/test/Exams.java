package com.velriria.aiteacher.activity.test;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;

import java.util.Calendar;

import org.robolectric.shadows.ShadowDialog;

import testsupport.AppRun;
import testsupport.Await;

import static testsupport.AppRun.click;
import static testsupport.AppRun.later;

/** Steps shared by the exam tests: the exam list (from Home's 重测), its month picker and its rows. */
final class Exams {
    private Exams() {}

    /** Signed in from the launcher as teacher 1001, Home's 重测 tapped: the exam list. */
    static IntoTestActivity list(AppRun run) {
        click(run.login("teacher", "123456").findViewById(R.id.footer_layout));
        return run.follow();
    }

    /** The day that is days from now (the seeded exams are set relative to now). */
    static Calendar day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    /** Picks the month of day in the list's month button, as a user does in the date dialog. */
    static void month(IntoTestActivity list, Calendar day) {
        click(list.findViewById(R.id.button_three));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.idle();
    }

    /** Sets a date and then a time in the two dialogs of a date-time picker. */
    static void dateTime(Calendar day, int hour, int minute) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.idle();
    }

    /** Waits until the list shows the named exam and returns its row. */
    static android.view.View row(IntoTestActivity list, String name) {
        RecyclerView rows = list.findViewById(R.id.recycler);
        Await.until(() -> list.adapter.getData().stream().anyMatch(e -> name.equals(e.getName())));
        later(100);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView title = rows.getChildAt(i).findViewById(R.id.tv_test_name);
            if (name.contentEquals(title.getText())) return rows.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
