/*
 * Shows how one homework was completed, as a summary list plus a five-column grid of unfinished
 * entries. initView reads the homework and plate ids from the launch extras and builds both
 * adapters. initData asks the presenter to load the result for those ids. showHomeFinished splits
 * that result between the two adapters.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.HomeFinishedAdapter;
import app.adapter2.UnfinishedAdapter;
import app.contract.HomeFinishedView;
import app.binding.ScrollListRecyclerBinding;
import app.presenter.HomeFinishedPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.HomeFinishedBean;

import me.jessyan.autosize.AutoSizeCompat;

/** 完成情况*/
public class AverageCompleteActivity extends BaseActivity<HomeFinishedPresenter, HomeFinishedView> implements HomeFinishedView {

    public ScrollListRecyclerBinding binding;
    public String homeworkId, plateId;
    public HomeFinishedAdapter summaryAdapter;
    public UnfinishedAdapter unfinishedAdapter;

    /**
     * The keys must match the ones initView reads back.
     */
    public static void launch(String homeworkId, String plateId){
        Bundle bundle = new Bundle();
        bundle.putString("homework_id", homeworkId);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, AverageCompleteActivity.class);
    }

    @Override
    public HomeFinishedPresenter createPresenter() {
        return new HomeFinishedPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = ScrollListRecyclerBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        if (this.getIntent() != null) {
            this.homeworkId = this.getIntent().getExtras().getString("homework_id");
            this.plateId = this.getIntent().getExtras().getString("plate_id");
        }
        this.binding.loadingState.headerIcon1.setOnClickListener(this::onBackClick);
        this.binding.loadingState.headerTvSubtitle.setText("完成情况");
        // The summary adapter takes both ids at construction, so they must be read from the intent
        // before this line.
        this.summaryAdapter = new HomeFinishedAdapter(homeworkId, plateId);
        this.binding.listView.setAdapter(this.summaryAdapter);
        this.unfinishedAdapter = new UnfinishedAdapter();
        // The unfinished entries wrap five to a row.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        this.binding.recyclerView.setAdapter(this.unfinishedAdapter);
    }

    @Override
    public void initData() {
        this.mPresenter.loadHomeFinished(this.homeworkId, this.plateId);
    }

    @Override
    public void showHomeFinished(HomeFinishedBean homeFinished) {
        // Reapplies AndroidAutoSize's density adaptation to the global resources before the
        // adapters lay out the new rows.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        // The data part goes to the summary list and the unfinished part to the grid.
        summaryAdapter.setData(homeFinished.getData());
        unfinishedAdapter.setData(homeFinished.getUnfinished());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
