/*
 * Shows one subject's wrong-answer counts for a user and plate, and links each count to its list.
 * initView reads userId and plateId from the intent, then initData asks the presenter for the book
 * of subjectId, which starts at "2". The reply arrives in showErrorBookItem, which fills the
 * header and the count lines. Tapping the title asks the presenter for subjects, which come back
 * in showErrorSubjects as a bottom picker; picking one swaps subjectId and the title and reloads
 * the book. The other taps open web pages or WeakKnowledgeActivity with the current subjectId,
 * userId and plateId.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.error.ErrorBookBean;
import com.velriria.aiteacher.popup.BottomSelectedPopup;

import java.util.List;

import app.binding.OrderDetailBinding;
import app.contract.ErrorBookView;
import dialog.AlertDialogHelper;
import app.presenter.ErrorBookPresenter;

public class ErrorBookActivity extends BaseActivity<ErrorBookPresenter, ErrorBookView> implements ErrorBookView {
    public OrderDetailBinding binding;
    /**
     * subjectName stays null until the first showErrorBookItem, so a page title built before then
     * starts with "null".
     */
    public String userId, plateId, subjectId = "2", subjectName;

    @Override
    public ErrorBookPresenter createPresenter() {
        return new ErrorBookPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = OrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Relies on userId and plateId, which initView reads from the intent.
        mPresenter.loadErrorBook(subjectId, userId, plateId);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        if (getIntent() != null){
            userId = getIntent().getExtras().getString("user_id");
            plateId = getIntent().getExtras().getString("plate_id");
        }

        binding.header.headerIcon1.setOnClickListener(this::onBackClick);
        addDebouncingViews(binding.header.headerTvTitle, binding.layoutFive, binding.layoutThree, binding.layoutOne, binding.layoutSix, binding.layoutFour, binding.layoutTwo);

        // The title starts as fixed text and changes only when a subject is picked; the right-hand
        // drawable marks it as the subject filter.
        binding.header.headerTvTitle.setText("数学");
        binding.header.headerTvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_order_filter, 0);
        // The padding is in pixels and separates the title text from the filter icon.
        binding.header.headerTvTitle.setCompoundDrawablePadding(15);
        binding.header.headerTvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickView(View view) {
        // Any view id without a case here does nothing.
        switch (view.getId()) {
            case R.id.tv_right_text://科目筛选
                mPresenter.loadSubject(userId, plateId);
                break;
            case R.id.ll_blue_num://7-180天内错题
                // The qt value picks the list: 1 for 2 days, 2 for 3-7 days, 3 for 7-180 days and
                // 4 for history, matching the case labels. Only the history page title leaves out
                // subjectName.
                X5WebViewActivity.openUrlWithTitle("https://m.study.example/#/wrong/collections?qt=3&subject_id="+subjectId+"&user_id="+userId+"&plate_id="+plateId, subjectName+"7-180天内错题");
                break;
            case R.id.ll_green_num://薄弱知识点
                WeakKnowledgeActivity.start(subjectId, userId, plateId);
                break;
            case R.id.ll_update_error://上传错题
                // The upload page opens without a title.
                X5WebViewActivity.openUrl("https://m.study.example/#/wrong/uploads?subject_id="+subjectId+"&user_id="+userId+"&plate_id="+plateId);
                break;
            case R.id.ll_violet_num://3-7天内错题
                X5WebViewActivity.openUrlWithTitle("https://m.study.example/#/wrong/collections?qt=2&subject_id="+subjectId+"&user_id="+userId+"&plate_id="+plateId, subjectName+"3-7天内错题");
                break;
            case R.id.ll_brown_num://历史错题
                X5WebViewActivity.openUrlWithTitle("https://m.study.example/#/wrong/collections?qt=4&subject_id="+subjectId+"&user_id="+userId+"&plate_id="+plateId, "历史错题");
                break;
            case R.id.ll_error_num://2天内错题
                X5WebViewActivity.openUrlWithTitle("https://m.study.example/#/wrong/collections?qt=1&subject_id="+subjectId+"&user_id="+userId+"&plate_id="+plateId, subjectName+"2天内错题");
                break;
        }
    }

    /**
     * The keys match the ones initView reads back.
     */
    public static void launch(String userId, String plateId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("plate_id", plateId);
        ActivityUtils.startActivity(bundle, ErrorBookActivity.class);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void showErrorBookItem(ErrorBookBean.DataBean dataBean) {
        // Kept so that onClickView can prefix the web page titles with the subject.
        subjectName = dataBean.getSubject_name();
        binding.header.headerTvSubtitle.setText(subjectName + "错题本");
        // Each count line uses its matching bucket: qt_1 here, qt_2 in textSeven and qt_3 in
        // textOne.
        SpanUtils.with(binding.textThree).append("2  ").setFontSize(25, true).append("天内错题  ")
                .append(String.valueOf(dataBean.getQt_1())).setFontSize(25, true)
                .append("  道").create();
        // Only the day range is set in the larger size; the text around it keeps the default size.
        SpanUtils.with(binding.textEight).append("强化").append("3-7天").setFontSize(15, true).append("内错题").create();
        SpanUtils.with(binding.textSeven).append(String.valueOf(dataBean.getQt_2())).setFontSize(22, true).append("  道").create();

        SpanUtils.with(binding.textTwo).append("强化").append("7-180天").setFontSize(15, true).append("内错题").create();
        SpanUtils.with(binding.textOne).append(String.valueOf(dataBean.getQt_3())).setFontSize(22, true).append("  道").create();

        // Only the self-uploaded count is coloured and enlarged, because SpanUtils styles the
        // segment appended just before the style calls.
        SpanUtils.with(binding.textFour).append("自己上传的错题在这里，平台有权对  ").append(String.valueOf(dataBean.getQuestionNum_self()))
                .setForegroundColor(getResources().getColor(R.color.colorPrimary)).setFontSize(18, true)
                .append("  道不适合学习的内容进行删除处理").create();
    }

    @Override
    public void showErrorSubjects(List<SubjectBean.DataBean> subjectList) {
        new AlertDialogHelper.DialogBuilder(this)
                .custom(new BottomSelectedPopup(this, "请选择学科", subjectList, (id, name) -> {
                    // subjectId changes before the reload, so both the new request and later link
                    // taps use the picked subject.
                    this.subjectId = id;
                    binding.header.headerTvTitle.setText(name);
                    mPresenter.loadErrorBook(subjectId, userId, plateId);
                })).show();
    }
}
