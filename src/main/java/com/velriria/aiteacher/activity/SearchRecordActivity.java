/*
 * Screen titled for finding by class member: it reads jpush_gid and user_id from the launch
 * bundle, sets the header and the back action, and gives the list a vertical layout manager. It
 * has no presenter and initData does nothing.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CourseListBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;

public class SearchRecordActivity extends BaseActivity {
    public String jpushGid;
    public String userId;
    public CourseListBinding binding;
    public LinearLayout emptyView;

    @Override
    public View getContentView() {
        binding = CourseListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setStatusBarColor(R.color.white);
        // Found through the activity's own view lookup by id rather than through the binding.
        emptyView = findViewById(R.id.layout_no_data);

        if (getIntent() != null) {
            //获取值
            jpushGid = getIntent().getExtras().getString("jpush_gid");
            userId = getIntent().getExtras().getString("user_id");
        }
        binding.header.headerTvSubtitle.setText("按班级成员查找");
        binding.header.headerIcon1.setOnClickListener(this::onBackClicked);

        binding.list.setLayoutManager(new LinearLayoutManager(this));

    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Writes "jpush_gid" and "user_id", the keys initView reads.
     */
    public static void start(String jpushGid, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("jpush_gid", jpushGid);
        bundle.putString("user_id", userId);
        ActivityUtils.startActivity(bundle, SearchRecordActivity.class);
    }
}
