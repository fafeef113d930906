package com.velriria.aiteacher.view.calendar;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date (and time) picker between a start and an end time, on Android's DatePickerDialog and
 * TimePickerDialog. The pick is reported as text in the given pattern and as a Date.
 */
public class CalendarPicker {

    public Context context;
    public ResultHandler handler;
    public SimpleDateFormat format;
    public Date startDate;
    public Date endDate;
    // A pattern with hours picks a time after the date.
    public boolean timeEnabled;
    public boolean limitToRange;
    public boolean showLabels;
    public boolean showToday;
    public boolean showTitle;
    public boolean loopEnabled;

    /**
     * start and end are in pattern; an unparsable or null one leaves that side open.
     */
    public CalendarPicker(Context context, ResultHandler handler, String start, String end, String pattern) {
        this.context = context;
        this.handler = handler;
        this.format = new SimpleDateFormat(pattern, Locale.CHINA);
        this.startDate = parse(start);
        this.endDate = parse(end);
        this.timeEnabled = pattern.contains("H");
    }

    public final Date parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Keeps the final pick (date and time) between start and end.
     */
    public void setLimitToRange(boolean limitToRange) {
        this.limitToRange = limitToRange;
    }

    /**
     * Shows the date already picked as the title of the time dialog.
     */
    public void setShowLabels(boolean showLabels) {
        this.showLabels = showLabels;
    }

    /**
     * Adds a "今天" button that picks today's date.
     */
    public void setShowToday(boolean showToday) {
        this.showToday = showToday;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * Android's picker wheels always wrap around, so this only records the wish.
     */
    public void setLoopEnabled(boolean loopEnabled) {
        this.loopEnabled = loopEnabled;
    }

    public void setTimeEnabled(boolean timeEnabled) {
        this.timeEnabled = timeEnabled;
    }

    /**
     * Opens the picker at current (in pattern), or at the start when current is missing or
     * unparsable.
     */
    public void show(String current) {
        Date initial = parse(current);
        if (initial == null) {
            initial = startDate != null ? startDate : new Date();
        }
        final Calendar picked = Calendar.getInstance();
        picked.setTime(initial);
        DatePickerDialog dateDialog = new DatePickerDialog(context, (view, year, month, day) -> {
            picked.set(year, month, day);
            onDatePicked(picked);
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dateDialog.getDatePicker().setMinDate(dayStart(startDate));
        }
        if (endDate != null) {
            dateDialog.getDatePicker().setMaxDate(endDate.getTime());
        }
        if (showTitle) {
            dateDialog.setTitle(timeEnabled ? "选择时间" : "选择日期");
        }
        if (showToday) {
            dateDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "今天", (dialog, which) -> {
                Calendar today = Calendar.getInstance();
                picked.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                onDatePicked(picked);
            });
        }
        dateDialog.show();
    }

    public static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public final void onDatePicked(final Calendar picked) {
        if (!timeEnabled) {
            deliver(picked);
            return;
        }
        TimePickerDialog timeDialog = new TimePickerDialog(context, (view, hour, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            deliver(picked);
        }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), true);
        if (showLabels) {
            timeDialog.setTitle(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(picked.getTime()));
        }
        timeDialog.show();
    }

    public final void deliver(Calendar picked) {
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        Date date = picked.getTime();
        if (limitToRange && startDate != null && date.before(startDate)) {
            date = startDate;
        }
        if (limitToRange && endDate != null && date.after(endDate)) {
            date = endDate;
        }
        if (handler != null) {
            handler.handle(format.format(date), date);
        }
    }

    public interface ResultHandler {
        void handle(String time, Date date);
    }
}
