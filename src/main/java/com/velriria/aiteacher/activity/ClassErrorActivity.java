/*
 * Shows a class's wrong-question summary for one subject and routes taps to detailed views. launch
 * passes six ids and names as extras. initView reads them, sets the header and fixed labels and
 * registers five panels for debounced clicks. initData then asks ClassListPresenter for the
 * class's counts, which showErrorStats draws. Taps open a web wrong-question book with a time_type
 * from 1 to 4, or the list of knowledge points the class has not mastered.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.error.ClassErrorBean;

import app.binding.ProfileFormBinding;

import app.presenter2.ClassListPresenter;

import contracts.ClassErrorView;

public class ClassErrorActivity extends BaseActivity<ClassListPresenter, ClassErrorView> implements ClassErrorView{

    public ProfileFormBinding binding;
    public String classId;
    public String className;
    public String subjectId;
    public String plateId;
    public String knowledgeNum;
    public String subjectName;

    private void onBackClicked(View view) {
        onBackPressed();
    }
    public static void launch(String classId,String className,String subjectId,String plateId,String knowledgeNum,String subjectName) {
        Bundle args = new Bundle();
        args.putString("class_id", classId);
        args.putString("class_name", className);
        args.putString("subject_id", subjectId);
        args.putString("plate_id", plateId);
        args.putString("knowledge_num", knowledgeNum);
        args.putString("subject_name", subjectName);
        ActivityUtils.startActivity(args, ClassErrorActivity.class);
    }
    @Override
    public void showErrorStats(ClassErrorBean.DataBean dataBean) {
        SpanUtils.with(binding.thirdText)
                .append("2   ")
                .setFontSize(28, true)
                .append("天内错题   ")
                .setFontSize(15, true)
                .append(dataBean.getRecentWrongCount())
                .setFontSize(28, true)
                .append("   道")
                .setFontSize(15, true)
                .create();
        SpanUtils.with(binding.fifthText)
                .append(dataBean.getMidWrongCount())
                .setFontSize(28, true)
                .append("   错")
                .setFontSize(15, true)
                .create();
        SpanUtils.with(binding.firstText)
                .append(dataBean.getLongWrongCount())
                .setFontSize(28, true)
                .append("   错")
                .setFontSize(15, true)
                .create();
    }

    @Override
    public ClassListPresenter createPresenter() {
        return new ClassListPresenter(this);
    }

    /**
     * Joins subject id, subject name, plate and class into the query of a fixed web page, adding
     * type as time_type, and opens the result in X5WebViewActivity. onClickView supplies a type
     * from 1 to 4.
     */
    public final void openWrongBook(int type) {
        String url = "https://m.edu.example/#/teacher/wrongsbook?subject_id=" + subjectId + "&subject_name=" + subjectName
                + "&plate_id=" + plateId + "&class_id=" + classId + "&time_type=" + type;
        X5WebViewActivity.openUrl(url);
    }
    @Override
    public View getContentView() {
        binding = ProfileFormBinding.inflate(getLayoutInflater());
        return binding.getRootView();
    }

    @Override
    public void initData() {
        // Uses the ids read in initView, so it has to run after initView has filled them.
        mPresenter.loadClassList(classId, subjectId, plateId);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        if(getIntent() != null) {
            classId = getIntent().getExtras().getString("class_id");
            className = getIntent().getExtras().getString("class_name");
            subjectId = getIntent().getExtras().getString("subject_id");
            plateId = getIntent().getExtras().getString("plate_id");
            knowledgeNum = getIntent().getExtras().getString("knowledge_num");
            subjectName = getIntent().getExtras().getString("subject_name");
        }
        binding.headerBinding.headerTvSubtitle.setText("班级错题本-"+subjectName);
        binding.headerBinding.headerIcon1.setOnClickListener(this::onBackClicked);
        addDebouncingViews(binding.secondPanel, binding.fourthPanel, binding.firstPanel, binding.fifthPanel, binding.thirdPanel);

        // These two labels are fixed text: the day range is set at 18 sp and the word after it
        // keeps the view's own size.
        SpanUtils.with(binding.sixthText)
                .append("3-7天")
                .setFontSize(18, true)
                .append("错题")
                .create();
        SpanUtils.with(binding.secondText)
                .append("7-180天")
                .setFontSize(18, true)
                .append("错题")
                .create();

    }
    @Override
    public void onClickView(View v) {
        //调用父类BaseActivity的onClickView方法，并将View对象v作为参数进行传递
        super.onClickView(v);
        // Four of the clicked ids open the wrong book with time_type 1, 2, 3 and 4. The fourth
        // branch instead opens the weak-knowledge list for this class and subject. An id not
        // matched here gets only the base handling.
        if (v.getId() == 2131231399) {
            openWrongBook(1);
        } else if (v.getId() == 2131231459) {
            openWrongBook(2);
        } else if (v.getId() == 2131231377) {
            openWrongBook(3);
        } else if (v.getId() == 2131231460) {
            //如果点击该按钮则有该班级没掌握得知识点知识列表的跳转
            ClassWeakKnowledgeActivity.start(classId, className, plateId, subjectId, subjectName);
        } else if (v.getId() == 2131231404) {
            openWrongBook(4);
        }
    }

}
