/*
 * Loads one exam's settings into an edit form and sends the edited values back through the
 * presenter. initView reads the exam id from the intent and asks the presenter for the exam
 * detail. The presenter answers through showExamInfo, which fills the text views. The user can
 * change the start time with a date-time picker, and the duration and allowed minutes with
 * TimeSelectDialogFragment, whose result returns through onDialogResult. The submit button parses
 * the minute counts back out of the shown text and calls updateExam. onEditSuccess then closes the
 * screen.
 */
package com.velriria.aiteacher.activity.test;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.test.TestEditBackBean;
import com.velriria.aiteacher.bean.test.TestEditBean;
import com.velriria.aiteacher.view.calendar.CalendarPicker;

import app.binding.InputDialogBinding;

import app.picker.TimePickerBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.contract.DialogResultListener;
import app.contract.EditTestView;

import app.fragment.TimeSelectDialogFragment;

import app.presenter.EditTestPresenter;

public class EditTestActivity extends BaseActivity<EditTestPresenter, EditTestView> implements EditTestView, DialogResultListener {

    public InputDialogBinding binding;
    public List<String> optionList = new ArrayList<>();
    public List<String> durationList = new ArrayList<>();
    public String minDate;
    public String maxDate;
    public CalendarPicker calendarPicker;
    public String testId;

    @Override
    public View getContentView() {
        binding = InputDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public EditTestPresenter createPresenter() {
        return new EditTestPresenter(EditTestActivity.this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white);
        binding.header.headerTvSubtitle.setText("编辑");
        // The caller must put a numeric string under "id". Integer.parseInt throws
        // NumberFormatException for a missing extra, and the same applies at submit time.
        this.testId = getIntent().getStringExtra("id");
        binding.header.headerIcon1.setOnClickListener(this::onBackClick);
        // These four views are exactly the ids that onClickView switches on.
        addDebouncingViews(binding.okText, binding.countText, binding.tipText, binding.button);
        mPresenter.loadExamDetail(Integer.parseInt(testId));
        setupCalendar();
    }


    /**
     * The picker is built with the "yyyy-MM-dd" pattern and with minDate and maxDate as they stand
     * when this runs. A chosen date's description is written into okText by onDateChosen.
     */
    public final void setupCalendar() {
        calendarPicker = new CalendarPicker(this, (dateDesc, selectedDate) -> {
            // 当日期被选择时，更新UI（例如按钮文本）
            onDateChosen(dateDesc, selectedDate);
        }, minDate, maxDate, "yyyy-MM-dd");
        // 设置是否显示“今天”标识
        calendarPicker.setShowToday(true);
        // 设置是否显示标题
        calendarPicker.setShowTitle(true);

    }

    private void onDateChosen(String dateDesc, Date selectedDate) {
        binding.okText.setText(dateDesc);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void showExamInfo(TestEditBean.DataBean data) {
        if (data != null) {
            // startTime keeps the loaded value until the time picker replaces it; submit reads
            // okText instead.
            startTime = data.getExam().getStart_time();
            binding.okText.setText(startTime);
            // A null or empty description leaves the input blank but makes sure it can take focus
            // for typing.
            if (data.getExam().getDesc() != null && !data.getExam().getDesc().equals("")) {
                binding.inputEdit.setText(data.getExam().getDesc());
            } else {
                binding.inputEdit.setFocusable(true);
                binding.inputEdit.setFocusableInTouchMode(true);
            }
            binding.nameText.setText(data.getExam().getName());
            binding.sendText.setText(data.getExam().getSubject_name());
            binding.codeText.setText(data.getExam().getPaper());
            binding.cancelText.setText(data.getExam().getTeachers());
            // The "分钟" suffix is required: onClickView cuts the number back out at that suffix, so
            // "90分钟" is submitted as 90.
            binding.countText.setText(data.getExam().getDuration_minutes() + "分钟");
            // getAllow_minutes() must be non-null here. A value of "0" is shown as "不限", which
            // submit maps back to 0.
            if (data.getExam().getAllow_minutes().equals("0")) {
                binding.tipText.setText("不限");
            } else {
                binding.tipText.setText(data.getExam().getAllow_minutes() + "分钟");
            }

        }
    }

    @Override
    public void onEditSuccess(TestEditBackBean data) {
        // IntoTestActivity reloads its list in initData when this screen closes.
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.button:
                Log.e("check", "提交按钮被点击");

                // The number is taken from the text before "分钟". If the suffix is missing, indexOf
                // returns -1 and substring throws, so dialog results must keep the "<n>分钟" form.
                // For example, "45分钟" gives 45.
                int durationMinutes = Integer.valueOf(binding.countText.getText().toString().substring(0, binding.countText.getText().toString().indexOf("分钟"))).intValue();
                int allowMinutes = 0;
                if (binding.tipText.getText().toString().equals("不限")) {
                    allowMinutes = 0;
                } else {
                    allowMinutes = Integer.valueOf(binding.tipText.getText().toString().substring(0, binding.tipText.getText().toString().indexOf("分钟"))).intValue();

                }
                // The start time is sent exactly as displayed: either the loaded start_time or
                // "yyyy-MM-dd HH:mm" from the picker.
                mPresenter.updateExam(Integer.parseInt(testId),binding.okText.getText().toString(), durationMinutes, allowMinutes, binding.inputEdit.getText().toString());
                break;
            case R.id.okText:
                showTimePicker();
                break;
            case R.id.countText:
                // Both minute dialogs share the tag "evaluate_dialog", so only the "title"
                // argument tells their results apart in onDialogResult.
                TimeSelectDialogFragment dialogFragment = new TimeSelectDialogFragment();
                Bundle args = new Bundle();
                args.putString("title", "选择考试时长");
                dialogFragment.setArguments(args);
                dialogFragment.show(getSupportFragmentManager(), "evaluate_dialog");
                break;
            case R.id.tipText:
                TimeSelectDialogFragment dialogFragment2 = new TimeSelectDialogFragment();
                Bundle args2 = new Bundle();
                args2.putString("title", "选择时间");
                dialogFragment2.setArguments(args2);
                dialogFragment2.show(getSupportFragmentManager(), "evaluate_dialog");
                break;
        }
    }

    public final void showTimePicker() {
        TimePickerBuilder mDateBuilder = new TimePickerBuilder(this, TimePickerBuilder.TimePickerType.ALL);
        mDateBuilder.setTitleText("开始时间");
        mDateBuilder.setOnTimeSelectListener(new TimePickerBuilder.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = formatDateTime(date);
                binding.okText.setText(time);
                startTime = time;
                Log.e("check_now", "选择的时间" + startTime);
            }
        });
        mDateBuilder.show();
    }

    public String startTime;
    // 格式化日期和时间为 "yyyy-MM-dd HH:mm"
    public final String formatDateTime(Date date) {
        // HH is the 24-hour field, so 3:05 pm formats as "15:05". A new formatter is made on each
        // call, so no instance is shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    @Override
    public void onDialogResult(String result, String title) {
        Log.e("check_time", "选择时间段返回数据---" + result + "---" + title);
        // Results are routed by exact title match against the strings put under "title" in
        // onClickView. Any other title is ignored.
        if (title.equals("选择考试时长")) {
            binding.countText.setText(result);
        } else if (title.equals("选择时间")) {
            binding.tipText.setText(result);
        }
    }
}
