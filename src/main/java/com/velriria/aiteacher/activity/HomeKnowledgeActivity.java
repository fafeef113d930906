/*
 * Hosts a single ChapterFragment for choosing questions by knowledge point. launch packs the
 * subject, plate and class ids and a chapter bean into a Bundle under fixed keys. initView reads
 * them back under the same keys, sets the header text and back button, and, when a chapter bean
 * arrived, puts a ChapterFragment into the content container. That fragment is built from the
 * three ids plus the chapter's id and name. initData is empty, so any loading is left to the
 * fragment.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;
import com.velriria.aiteacher.bean.ChaptersKnowledgeBean;

import app.binding.ScrollTabsBinding;

import app.fragment.ChapterFragment;

public class HomeKnowledgeActivity extends BaseActivity {

    public ScrollTabsBinding binding;

    // 静态方法用于启动HomeKnowledgeActivity并传递数据
    public static void launch(String subjectId, String plateId, String classId, ChaptersKnowledgeBean.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectId);
        bundle.putString("plate_id", plateId);
        bundle.putString("class_id", classId);
        bundle.putSerializable("dataBean", dataBean);
        ActivityUtils.startActivity(bundle, HomeKnowledgeActivity.class);
    }

    /**
     * These fields stay null until initView copies them from the launch extras.
     */
    public String subjectId;
    public String plateId;
    public String classId;
    public ChaptersKnowledgeBean.DataBean chapterBean;

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = ScrollTabsBinding.inflate(getLayoutInflater()); // 绑定视图
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625); // 设置状态栏颜色
        if (getIntent() != null) {
            subjectId = getIntent().getExtras().getString("subject_id");
            plateId = getIntent().getExtras().getString("plate_id");
            classId = getIntent().getExtras().getString("class_id");
            chapterBean = (ChaptersKnowledgeBean.DataBean) getIntent().getExtras().getSerializable("dataBean");
        }
        binding.header.headerTvSubtitle.setText("知识点选题");

        // 返回按钮的点击监听器设置
        binding.header.headerIcon1.setOnClickListener(v -> onBackClicked(v));

        // Without a chapter bean no fragment is added, and the content container stays empty.
        if (chapterBean != null) {
            // 创建ChapterFragment并设置参数
            ChapterFragment chapterFragment = ChapterFragment.newInstance(subjectId, plateId, classId, chapterBean.getId(), chapterBean.getName());

            // 使用FragmentManager将Fragment添加到布局中
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, chapterFragment)
                    .commit();
        }
    }

    // 处理返回按钮的点击事件
    private void onBackClicked(View view) {
        // Only this screen is closed; the activity that launched it is shown again.
        finish();
    }
}
