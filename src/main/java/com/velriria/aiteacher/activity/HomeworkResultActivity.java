/*
 * Shows the result of one homework. start() packs the result, homework and plate ids and a display
 * name into a Bundle, and initView reads them back and binds two grid adapters. initData sends the
 * ids to the presenter, which replies through showHomeworkResult to fill the stats text and both
 * grids. initView and showHomeworkResult use the binding created in getContentView.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import app.binding.GridStatsBinding;
import app.contract.HomeworkResultView;
import app.presenter.HomeworkResultPresenter;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.HomeworkResultBean;

import homework.QuestionAdapter;
import homework.UserQuestionAdapter;

import app.display.TimeUtils;

/**
 * 作业结果页。
 */
public class HomeworkResultActivity extends BaseActivity<HomeworkResultPresenter, HomeworkResultView> implements HomeworkResultView {
    /**
     * Read from the Intent extras in initView, and passed unchanged to the presenter's load call.
     */
    public String resultId;
    public String homeworkName;
    public String homeworkId;
    public String plateId;

    /**
     * Fills firstGrid with the user's own questions, while answerAdapter fills secondGrid with the
     * full question list.
     */
    public UserQuestionAdapter questionAdapter;
    public QuestionAdapter answerAdapter;
    public GridStatsBinding binding;

    @Override
    public void showHomeworkResult(HomeworkResultBean.DataBean dataBean) {
        binding.valueThree.setText(dataBean.getHomework().getTitle());
        // The percent gets a % suffix, the right and wrong counts get the 题 unit, and the spent
        // time goes through TimeUtils.formatSecondsString.
        binding.valueOne.setText(dataBean.getPercent() + "%");
        binding.titleTwo.setText(dataBean.getRight() + "题");
        binding.titleOne.setText(dataBean.getWrong() + "题");
        binding.valueTwo.setText(TimeUtils.formatSecondsString(dataBean.getExpend_time()));
        // A non-empty user question list shows rightLayout and sets firstGrid's velocity scale to
        // 0. An empty list hides rightLayout and sets the scale to 8.
        if (dataBean.getUser_question().size() != 0) {
            binding.rightLayout.setVisibility(View.VISIBLE);
            binding.firstGrid.setVelocityScale(0.0f);
            questionAdapter.setData(dataBean.getUser_question());
        } else {
            binding.rightLayout.setVisibility(View.GONE);
            binding.firstGrid.setVelocityScale(8.0f);
        }

        // The full question list is set whichever branch ran.
        answerAdapter.setData(dataBean.getQuestion());
    }

    /**
     * These keys must match the ones initView reads back.
     */
    public static void start(String id, String name, String homeworkId, String plateId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("homework_name", name);
        bundle.putString("homework_id", homeworkId);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, HomeworkResultActivity.class);
    }

    @Override
    public void initData() {
        // The reply arrives in showHomeworkResult.
        mPresenter.loadHomeworkResult(resultId, homeworkId, plateId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        // Only the Intent is checked for null; getExtras() is used directly.
        if (getIntent() != null) {
            resultId = getIntent().getExtras().getString("id");
            homeworkName = getIntent().getExtras().getString("homework_name");
            homeworkId = getIntent().getExtras().getString("homework_id");
            plateId = getIntent().getExtras().getString("plate_id");
        }
        // The header reads "<name>的作业".
        binding.loadingState.headerTvSubtitle.setText(homeworkName + "的作业");
        binding.loadingState.headerIcon1.setOnClickListener(this::onBackClicked);

        questionAdapter = new UserQuestionAdapter();
        answerAdapter = new QuestionAdapter();

        binding.firstGrid.setAdapter(questionAdapter);
        binding.secondGrid.setAdapter(answerAdapter);
    }

    @Override
    public HomeworkResultPresenter createPresenter() {
        return new HomeworkResultPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = GridStatsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }
}
