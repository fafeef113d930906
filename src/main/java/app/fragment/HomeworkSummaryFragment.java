/*
 * Shows the summary of one homework: submission and marking counts, knowledge mastery rows, and a
 * ring chart of question difficulty. initData asks HomeExportPresenter to export the homework, and
 * the presenter reports back through showSummary or onError. showSummary fills this page, writes
 * the start time and deadline into views owned by the host HomeworkDetailActivity, then calls
 * showDifficulty. On error the page shows the message and backs out of the host after a delay.
 */
package app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.AverageCompleteActivity;
import com.velriria.aiteacher.activity.HomeworkCorrectionActivity;
import com.velriria.aiteacher.activity.HomeworkDetailActivity;
import com.velriria.aiteacher.base.BaseFragment;
import com.velriria.aiteacher.bean.HomeExportBean;

import app.adapter.KnowledgeMasteryAdapter;
import app.binding.RingScrollBinding;
import app.presenter.HomeExportPresenter;

import app.contract.HomeExportView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeworkSummaryFragment extends BaseFragment<HomeExportPresenter, HomeExportView> implements HomeExportView {
    public RingScrollBinding binding;
    /**
     * Parallel lists handed to the ring view: index i holds one segment's percent and its color
     * resource id.
     */
    public List<Float> ratios = new ArrayList<>();
    public List<Integer> colors = new ArrayList<>();

    public String plateId;
    public String homeworkId;

    public KnowledgeMasteryAdapter knowledgeAdapter;
    /**
     * Bound to the main looper, so the delayed goBack runs on the UI thread and can be cancelled
     * in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Casts the host, so this fragment must be hosted by HomeworkDetailActivity; showSummary
     * relies on the same host for the start and deadline views.
     */
    private void goBack() {
        ((HomeworkDetailActivity) Objects.requireNonNull(getActivity())).onBackPressed();
    }

    public static HomeworkSummaryFragment newInstance(String homeworkId, String plateId) {
        Bundle args = new Bundle();
        args.putString("homework_id", homeworkId);
        args.putString("plate_id", plateId);
        HomeworkSummaryFragment fragment = new HomeworkSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle arguments) {
        if (arguments != null) {
            plateId = arguments.getString("plate_id");
            homeworkId = arguments.getString("homework_id");
        }
        // Taps on these views arrive in onClickView and are matched there by view id.
        addDebouncingViews(
                binding.bottomLayout,
                binding.topLayout
        );

        knowledgeAdapter = new KnowledgeMasteryAdapter();
        binding.listView.setAdapter(knowledgeAdapter);
    }

    public final void showDifficulty(HomeExportBean.DataBean.DifficultyBean difficulty) {
        // Each share is its count over the sum, times 100, in float. Example: 2 easy, 1 middle and
        // 1 hard give a total of 4 and shares of 50, 25 and 25. With no questions the total is 0,
        // each ratio becomes NaN and the labels show 0%.
        float total = difficulty.getSimple() + difficulty.getMiddle() + difficulty.getHardly();
        float easy = difficulty.getSimple() / total * 100;
        float middle = difficulty.getMiddle() / total * 100;
        float hard = difficulty.getHardly() / total * 100;

        // Colors and ratios are refilled in the same easy, middle, hard order, so index i in both
        // lists describes one ring segment and a second call does not add segments.
        colors.clear();
        ratios.clear();
        // These are color resource ids, not resolved color values; the labels below resolve the
        // same ids with getColor.
        colors.add(R.color.color_51c66d);
        colors.add(R.color.color_ff8e53);
        colors.add(R.color.c_e9605a);
        ratios.add(easy);
        ratios.add(middle);
        ratios.add(hard);

        binding.ringView.setData(colors, ratios);
        // The (int) casts truncate, so the shown percents can sum to less than 100: 1, 1 and 1
        // questions show 33% each.
        SpanUtils.with(binding.statusText).append("简单" + (int) easy + "%  ").setForegroundColor(getResources().getColor(R.color.color_51c66d)).setFontSize(17, true)
                .append("试题" + difficulty.getSimple() + "道").setFontSize(14, true).create();
        SpanUtils.with(binding.countText).append("中等" + (int) middle + "%  ").setForegroundColor(getResources().getColor(R.color.color_ff8e53)).setFontSize(17, true)
                .append("试题" + difficulty.getMiddle() + "道").setFontSize(14, true).create();
        SpanUtils.with(binding.unitText).append("困难" + (int) hard + "%  ").setForegroundColor(getResources().getColor(R.color.c_e9605a)).setFontSize(17, true)
                .append("试题" + difficulty.getHardly() + "道").setFontSize(14, true).create();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSummary(HomeExportBean.DataBean data) {
        SpanUtils.with(binding.hintText).append(data.getPercent()).append("%").setFontSize(14, true).create();
        SpanUtils.with(binding.footerText).append("已提交  ").append(data.getFinished()).setForegroundColor(getResources().getColor(R.color.color_45c57c))
                .append("/" + data.getTotal() + "人").create();
        binding.valueText.setText(data.getUn_mark());
        binding.labelText.setText("已批改  " + data.getMarked() + "人");
        knowledgeAdapter.setData(data.getKnowledge());
        ((HomeworkDetailActivity) Objects.requireNonNull(getActivity())).getStartTimeView().setText(data.getStart());
        ((HomeworkDetailActivity) getActivity()).getDeadlineView().setText(data.getDeadline());
        showDifficulty(data.getDifficulty());
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_item_correction:
                HomeworkCorrectionActivity.start(homeworkId, plateId);
                break;
            case R.id.ll_item_rate:
                AverageCompleteActivity.launch(homeworkId, plateId);
                break;
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
        // The message shows first, and 1.2 seconds later the host handles a back press as if the
        // user had pressed back.
        handler.postDelayed(this::goBack, 1200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A page closed before the delay ends has no host left to go back from.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public View getContentView() {
        binding = RingScrollBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // presenter is the instance returned by createPresenter; its result comes back through
        // showSummary or onError.
        presenter.exportHome(homeworkId, plateId);
    }

    @Override
    public HomeExportPresenter createPresenter() {
        return new HomeExportPresenter(getActivity());
    }
}
