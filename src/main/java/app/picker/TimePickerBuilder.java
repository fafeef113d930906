/*
 * Shows Android's date dialog and, for ALL, a time dialog after it, all starting from the current
 * moment. Both dialogs' callbacks write into one Calendar made in show(), so the date part chosen
 * first is kept while the time is added. The finished Date is handed to deliver, which passes it
 * on only if a listener is set. setTitleText and setOnTimeSelectListener must be called before
 * show(), because show() reads titleText when it builds each dialog and deliver reads the listener
 * when a pick arrives.
 */
package app.picker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Builds a date-time (ALL) or year-month (YEAR_MONTH) picker on Android's DatePickerDialog and
 * TimePickerDialog, and reports the picked moment to the listener.
 */
public class TimePickerBuilder {

    /**
     * ALL asks for a date and then a time; YEAR_MONTH stops after the date dialog and ignores the
     * picked day.
     */
    public enum TimePickerType {
        ALL, YEAR_MONTH
    }

    public Context context;
    public TimePickerType type;
    public String titleText;
    public OnTimeSelectListener listener;

    public TimePickerBuilder(Context context, TimePickerType type) {
        this.context = context;
        this.type = type;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TimePickerBuilder setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts at now. YEAR_MONTH reports the first day of the picked month at 00:00.
     */
    public void show() {
        // The callbacks below share this Calendar. It starts at now, so the date dialog opens on
        // today and the time dialog opens on the current hour and minute.
        final Calendar picked = Calendar.getInstance();
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
            if (type == TimePickerType.YEAR_MONTH) {
                // clear() zeroes every field, so the reported moment is the first of the month at
                // 00:00:00.000 rather than keeping the current time of day.
                picked.clear();
                picked.set(year, month, 1);
                deliver(picked.getTime());
                return;
            }
            // The hour and minute from "now" stay in place here, so they become the time dialog's
            // starting values.
            picked.set(year, month, day);
            // The final argument true puts the time dialog in 24-hour mode, so hour arrives as 0
            // to 23 and goes straight into HOUR_OF_DAY.
            TimePickerDialog timeDialog = new TimePickerDialog(context, (timeView, hour, minute) -> {
                picked.set(Calendar.HOUR_OF_DAY, hour);
                picked.set(Calendar.MINUTE, minute);
                // Seconds and milliseconds left over from "now" are cleared, so the result falls
                // exactly on the picked minute.
                picked.set(Calendar.SECOND, 0);
                picked.set(Calendar.MILLISECOND, 0);
                deliver(picked.getTime());
            }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true);
            if (titleText != null) {
                timeDialog.setTitle(titleText);
            }
            timeDialog.show();
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        if (titleText != null) {
            dateDialog.setTitle(titleText);
        }
        dateDialog.show();
    }

    /**
     * With no listener set, the picked date is dropped without any error.
     */
    public final void deliver(Date date) {
        if (listener != null) {
            listener.onTimeSelect(date);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
