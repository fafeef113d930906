/*
 * Shows how a video in a homework was watched: a title, a formatted average viewing time, and a
 * list of per-entry details. The static start packs the homework, video and plate ids, the name
 * and the time into a Bundle. initView copies them back into fields, and initData asks
 * VideoDetailPresenter for the details using those ids. The presenter returns the rows through
 * showVideoDetails, which hands them to the adapter. A tap on the content area opens
 * AddVideoHomeworkActivity for the same video and plate.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import app.adapter.VideoDetailAdapter;
import app.binding.ListScrollBinding;
import app.contract.VideoDetailView;
import app.display.TimeUtils;
import app.presenter.VideoDetailPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.VideoDetailBean;

import java.util.List;

public class VideoDetailActivity extends BaseActivity<VideoDetailPresenter, VideoDetailView> implements VideoDetailView {

    public ListScrollBinding viewBinding;
    public VideoDetailAdapter mAdapter;

    // 组件进入的参数
    public String plateId;
    //作业id、视频id
    public String homeworkId, videoId;
    //视频名称、时长
    public String videoName;
    /**
     * Read with getInt, so it is 0 when the extra is missing, and is only used for the
     * average-time text.
     */
    public int videoTime;

    @Override
    public View getContentView() {
        viewBinding = ListScrollBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public VideoDetailPresenter createPresenter() {
        return new VideoDetailPresenter(this);
    }

    @Override
    public void initData() {
        // Uses the ids copied from the extras in initView; within this class nothing else sets
        // them.
        mPresenter.loadVideoDetail(homeworkId, plateId, videoId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        // Without an intent or extras the string fields stay null and videoTime stays 0.
        if (getIntent() != null && getIntent().getExtras() != null) {
            homeworkId = getIntent().getExtras().getString("homework_id");
            videoName = getIntent().getExtras().getString("video_name");
            videoId = getIntent().getExtras().getString("video_id");
            plateId = getIntent().getExtras().getString("plate_id");
            videoTime = getIntent().getExtras().getInt("video_time");
        }

        viewBinding.loadingState.headerTvSubtitle.setText("视频观看详情");

        viewBinding.loadingState.headerIcon1.setOnClickListener(this::onBackClick);

        viewBinding.titleText.setText(videoName);
        // TimeUtils.formatSeconds turns the stored int into the text appended to the average-time
        // label.
        String time = TimeUtils.formatSeconds(videoTime);
        viewBinding.subtitleText.setText("观看平均时长：" + time);
        mAdapter = new VideoDetailAdapter();
        viewBinding.listView.setAdapter(mAdapter);
        // The add-homework screen is started with only videoId and plateId; homeworkId is not
        // passed on.
        viewBinding.contentLayout.setOnClickListener(this::onHomeworkClick);
    }

    @Override
    public void showVideoDetails(List<VideoDetailBean.DataBean> data) {
        mAdapter.setData(data);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onHomeworkClick(View view) {
        //添加作业
        AddVideoHomeworkActivity.launch(videoId, plateId);
    }

    /**
     * 启动当前Activity
     */
    public static void start(String homeworkId, String videoName, int videoTime, String videoId, String plateId) {
        // The keys written here must be the ones initView reads back, including the int key
        // "video_time".
        Bundle bundle = new Bundle();
        bundle.putString("homework_id", homeworkId);
        bundle.putString("video_name", videoName);
        bundle.putInt("video_time", videoTime);
        bundle.putString("video_id", videoId);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, VideoDetailActivity.class);
    }
}
