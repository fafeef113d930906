/*
 * Shows the tests for one class, one subject and one month. initView sets the month defaults, asks
 * the presenter for the filter lists and attaches the adapter. showFilterData selects the first
 * class and first subject and loads the list. Later changes from the two popups or the month
 * picker reload with the current classId, subjectId and yearMonth, which together form the shared
 * filter state. showTestList switches between the list and the empty-state layout depending on
 * whether rows came back.
 */
package com.velriria.aiteacher.activity.test;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.login.LoginBean;
import com.velriria.aiteacher.bean.test.FilterBean;
import com.velriria.aiteacher.bean.test.TestListBean;
import com.velriria.aiteacher.popup.SwitchingSchoolPopup;

import app.adapter2.TestListAdapter;

import app.binding.RecyclerPanelBinding;

import app.picker.TimePickerBuilder;

import dialog.AlertDialogHelper;

import app.contract.IntoTestView;

import app.presenter.IntoTestPresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class IntoTestActivity extends BaseActivity<IntoTestPresenter, IntoTestView> implements IntoTestView {

    public RecyclerPanelBinding binding;
    public String defaultMonth;
    public String rangeStart;
    public String rangeEnd;

    @Override
    public View getContentView() {
        binding = RecyclerPanelBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Nothing is loaded until both ids have been set, which happens in showFilterData or in
        // the selection callbacks.
        if (classId != null && subjectId != null) mPresenter.loadTestList(Integer.valueOf(classId), Integer.valueOf(subjectId), yearMonth);
    }

    public List<LoginBean.DataBean.SchoolIdBean> classes;
    public List<LoginBean.DataBean.SchoolIdBean> subjects;
    public String yearMonth;
    public String classId;
    public String subjectId;

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white);
        binding.header.headerTvSubtitle.setText("考试");

        binding.header.headerIcon1.setOnClickListener(this::onBackClick);
        addDebouncingViews(binding.buttonOne, binding.buttonTwo, binding.buttonThree);
        initDateDefaults();
        mPresenter.loadFilter();
        adapter = new TestListAdapter();
        binding.recycler.setAdapter(adapter);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        Log.e("check", "这是initView");
    }

    @Override
    public IntoTestPresenter createPresenter() {
        return new IntoTestPresenter(this);
    }

    public TestListAdapter adapter;

    @Override
    public void showTestList(TestListBean.DataBean data) {
        try {
            // Clearing first means an empty or failed result does not leave the previous filter's
            // rows on screen.
            adapter.clearData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When data is non-null, getList() must also be non-null. A zero-size list shows
        // listLayout in place of the recycler.
        if (data != null && data.getList().size() > 0) {
            binding.recycler.setVisibility(View.VISIBLE);
            binding.listLayout.setVisibility(View.GONE);
            try {
                adapter.setData(data.getList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.recycler.setVisibility(View.GONE);
            binding.listLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets rangeStart to now and rangeEnd to one year later, both in "yyyy-MM-dd HH:mm" form. It
     * then derives the starting yearMonth.
     */
    public final void initDateDefaults() {
        SimpleDateFormat rangeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        this.rangeStart = rangeFormat.format(new Date());
        Calendar endCal = Calendar.getInstance();
        endCal.add(Calendar.YEAR, 1);
        this.rangeEnd = rangeFormat.format(endCal.getTime());
        // Built from the first day of the current month, so the default is always this month.
        Calendar monthCal = Calendar.getInstance();
        monthCal.set(Calendar.DAY_OF_MONTH, 1);
        String currentMonth = rangeFormat.format(monthCal.getTime());
        // substring(0, 7) keeps the "yyyy-MM" prefix. For example, the first day of month 3
        // formats as "…-03-01 00:00" (time varies) and reduces to the year plus "-03", the same
        // form that formatYearMonth produces.
        this.defaultMonth = currentMonth.substring(0, 7);
        this.yearMonth = this.defaultMonth;
        binding.buttonThree.setText(this.defaultMonth);

    }

    public final String formatYearMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    @Override
    public void showFilterData(FilterBean.DataBean data, List<LoginBean.DataBean.SchoolIdBean> gradeList, List<LoginBean.DataBean.SchoolIdBean> classList) {
        // A null list keeps whatever was stored before. gradeList fills classes and classList
        // fills subjects, and the class and subject buttons use them in that pairing.
        if (gradeList != null) {
            this.classes = gradeList;
        }
        if (classList != null) {
            this.subjects = classList;
        }
        if (classes != null && classes.size() > 0) {
            binding.buttonOne.setText(classes.get(0).getName());
            classId = classes.get(0).getId();
        } else {
            // With no entries the button is hidden and its id stays as before, null on first load.
            // Integer.valueOf(null) then throws NumberFormatException, which the try below
            // catches, so no list is requested.
            binding.buttonOne.setVisibility(View.INVISIBLE);
        }
        if (subjects != null && subjects.size() > 0) {
            binding.buttonTwo.setText(subjects.get(0).getName());
            subjectId = subjects.get(0).getId();
        } else {
            binding.buttonTwo.setVisibility(View.INVISIBLE);
        }
        try {
            mPresenter.loadTestList(Integer.valueOf(classId), Integer.valueOf(subjectId), yearMonth);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.button_one:
                if (classes != null && classes.size() > 0) {
                    // The popup hands back the chosen entry's id and name. onClassSelected stores
                    // them and reloads.
                    new AlertDialogHelper.DialogBuilder(this).setCustomView(new SwitchingSchoolPopup(this, "请选择班级", classes, (id, name) -> IntoTestActivity.this.onClassSelected(id, name))).show();

                }
                break;
            case R.id.button_two:
                if (subjects != null && subjects.size() > 0) {
                    new AlertDialogHelper.DialogBuilder(this).setCustomView(new SwitchingSchoolPopup(this, "请选择学科", subjects, (id, name) -> IntoTestActivity.this.onSubjectSelected(id, name))).show();

                }
                break;
            case R.id.button_three:
                showMonthPicker();
                // yearMonth is also set by the picker's listener when a month is actually chosen.
                // That listener is what triggers the reload.
                yearMonth = binding.buttonThree.getText().toString();
                break;
        }
    }

    // 显示年月选择器
    public final void showMonthPicker() {
        // YEAR_MONTH limits the picker to year and month. The chosen date is reduced to "yyyy-MM"
        // before it is stored and sent.
        TimePickerBuilder monthPickerBuilder = new TimePickerBuilder(this, TimePickerBuilder.TimePickerType.YEAR_MONTH);
        monthPickerBuilder.setTitleText("开始时间");
        monthPickerBuilder.setOnTimeSelectListener(new TimePickerBuilder.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = formatYearMonth(date);
                binding.buttonThree.setText(time);
                yearMonth = time;
                try {
                    mPresenter.loadTestList(Integer.valueOf(classId), Integer.valueOf(subjectId), yearMonth);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("check_now", classId + "---" + subjectId + "---" + yearMonth);
            }
        });
        monthPickerBuilder.show();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onClassSelected(String id, String name) {
        binding.buttonOne.setText(name);
        classId = id;
        try {
            // A null or non-numeric subjectId makes Integer.valueOf throw. The exception is
            // printed and the list is left unchanged.
            mPresenter.loadTestList(Integer.valueOf(classId), Integer.valueOf(subjectId), yearMonth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSubjectSelected(String id, String name) {
        binding.buttonTwo.setText(name);
        subjectId = id;
        try {
            // The same rule applies to classId. Both ids must parse before any reload goes out.
            mPresenter.loadTestList(Integer.valueOf(classId), Integer.valueOf(subjectId), yearMonth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
