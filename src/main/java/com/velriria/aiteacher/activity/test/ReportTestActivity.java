/*
 * Shows the report rows for one exam in one class. initView reads exam_id, class_id and nameTest
 * from the intent, titles the header with the test name and asks the presenter for the report. The
 * presenter answers through showReportList, which fills the list.
 */
package com.velriria.aiteacher.activity.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.test.TestReportListBean;

import app.adapter2.TestReportListAdapter;

import app.binding.ListPageBinding2;

import app.contract.ReportTestView;

import app.presenter.ReportTestPresenter;

public class ReportTestActivity extends BaseActivity<ReportTestPresenter, ReportTestView> implements ReportTestView {
    public ListPageBinding2 binding;
    public int examId;
    public String classId;

    public TestReportListAdapter adapter;
    public String testName;

    @Override
    public ReportTestPresenter createPresenter() {
        return new ReportTestPresenter(mActivity);
    }

    @Override
    public View getContentView() {
        binding = ListPageBinding2.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.white);
        Intent intent = getIntent();
        // A missing exam_id defaults to 0, and that 0 is still passed to loadReport.
        this.examId = intent.getIntExtra("exam_id", 0);
        this.classId = intent.getStringExtra("class_id");
        this.testName = intent.getStringExtra("nameTest");
        binding.toolbar.headerTvSubtitle.setText(testName);
        mPresenter.loadReport(this.examId, this.classId);
        binding.toolbar.headerIcon1.setOnClickListener(this::onBackClick);
    }

    @Override
    public void showReportList(TestReportListBean.DataBean data) {
        // Null data leaves the list as it was. Each non-null call installs a new adapter and
        // layout manager, so earlier rows are replaced rather than appended.
        if (data != null) {
            adapter = new TestReportListAdapter();
            binding.listView.setAdapter(adapter);
            binding.listView.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter.setData(data.getList());
        }
    }

    private void onBackClick(View v) {
        // 返回上个页面
        onBackPressed();
    }
}
