/*
 * Bottom sheet with three wheel pickers for days, hours and minutes that reports the chosen
 * duration as a readable string and as a total in seconds. onCreate runs three steps in order: it
 * binds the views and buttons, fills and preselects the pickers, then attaches select listeners
 * that keep the three selected strings current. Those strings start at 1 day, 0 hours and 0
 * minutes to match the preselected indexes. Confirm turns them into the values passed to
 * DurationPickListener.
 */
package com.velriria.aiteacher.popup;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.view.calendar.DatePickerView;

import java.util.ArrayList;

public class CustomNoSpeakDataPicter extends BottomPopupView {

    public DurationPickListener listener;
    public DatePickerView dayPicker, hourPicker, minutePicker;
    public TextView cancelView, confirmView;

    public ArrayList<String> dayList, hourList, minuteList;
    /**
     * These defaults must match the setSelected indexes in populateLists, because a confirm
     * without moving any picker reports these strings as they are.
     */
    public String selectedDays = "1", selectedHours = "0", selectedMinutes = "0";

    public CustomNoSpeakDataPicter(Context context, DurationPickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427695;
    }

    /**
     * Only valid after onCreate() has run, since the three pickers are null until initViews binds them.
     */
    public void setIsLoop(boolean isLoop) {
        dayPicker.setIsLoop(isLoop);
        hourPicker.setIsLoop(isLoop);
        minutePicker.setIsLoop(isLoop);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViews();
        populateLists();
        setupListeners();
    }

    public final void initViews() {
        dayPicker = findViewById(R.id.dp_day);
        hourPicker = findViewById(R.id.dp_hour);
        minutePicker = findViewById(R.id.dp_minute);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(2131232030);

        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    public final void populateLists() {
        // Clearing first keeps the lists from doubling if populateLists runs again.
        resetLists();
        // Days run 0 to 28, hours 0 to 23 and minutes 0 to 59, and each entry's index equals its
        // value, so setSelected(1) on the day list selects "1".
        for (int i = 0; i < 29; i++) {
            dayList.add(String.valueOf(i));
        }
        for (int i = 0; i < 24; i++) {
            hourList.add(String.valueOf(i));
        }
        for (int i = 0; i < 60; i++) {
            minuteList.add(String.valueOf(i));
        }

        dayPicker.setData(dayList);
        hourPicker.setData(hourList);
        minutePicker.setData(minuteList);

        // 默认选中1天0小时0分钟
        dayPicker.setSelected(1);
        hourPicker.setSelected(0);
        minutePicker.setSelected(0);

        // A picker can scroll only when its list has more than one entry; with these fixed ranges
        // all three can scroll.
        updateScrollState();

        // 延迟触发动画
        dayPicker.postDelayed(this::animateDayPicker, 100);
        hourPicker.postDelayed(this::animateHourPicker, 100);
        minutePicker.postDelayed(this::animateMinutePicker, 100);
    }

    public final void resetLists() {
        if (dayList == null) {
            dayList = new ArrayList<>();
        }
        if (hourList == null) {
            hourList = new ArrayList<>();
        }
        if (minuteList == null) {
            minuteList = new ArrayList<>();
        }
        dayList.clear();
        hourList.clear();
        minuteList.clear();
    }

    public final void updateScrollState() {
        dayPicker.setCanScroll(dayList.size() > 1);
        hourPicker.setCanScroll(hourList.size() > 1);
        minutePicker.setCanScroll(minuteList.size() > 1);
    }

    private void animateDayPicker() {
        animatePulse(dayPicker);
    }

    private void animateHourPicker() {
        animatePulse(hourPicker);
    }

    private void animateMinutePicker() {
        animatePulse(minutePicker);
    }

    public final void animatePulse(View picker) {
        final PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        final PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f);
        final PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f);
        ObjectAnimator.ofPropertyValuesHolder(picker, alpha, scaleX, scaleY)
                .setDuration(200)
                .start();
    }

    public final void setupListeners() {
        dayPicker.setOnSelectListener(this::setSelectedDays);
        hourPicker.setOnSelectListener(this::setSelectedHours);
        minutePicker.setOnSelectListener(this::setSelectedMinutes);
    }

    private void setSelectedDays(String val) {
        this.selectedDays = val;
    }

    private void setSelectedHours(String val) {
        this.selectedHours = val;
    }

    private void setSelectedMinutes(String val) {
        this.selectedMinutes = val;
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // The readable form joins the three values with the Chinese unit words for day, hour and
        // minute, e.g. 1天2小时30分钟.
        String fullString = selectedDays + "天" + selectedHours + "小时" + selectedMinutes + "分钟";
        // Days times 86400 plus hours times 3600 plus minutes times 60; e.g. 1 day, 2 hours, 30
        // minutes gives 86400 + 7200 + 1800 = 95400. The largest pick, 28 days 23 hours 59
        // minutes, gives 2505540, well inside int range.
        int seconds = Integer.parseInt(selectedDays) * 24 * 60 * 60 +
                Integer.parseInt(selectedHours) * 60 * 60 +
                Integer.parseInt(selectedMinutes) * 60;
        listener.onPicked(fullString, seconds);
        dismiss();
    }

    public interface DurationPickListener {
        void onPicked(String readableTime, int totalSeconds);
    }

}
