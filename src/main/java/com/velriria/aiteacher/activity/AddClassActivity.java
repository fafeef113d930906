/*
 * Joins the class whose id arrives under "class_id" in the launch bundle. initView reads that id,
 * and initData passes it to the presenter's addClass; a click on the tv_add_class view calls
 * loadClassInfo with the same id. Results come back through showAddClassResult, which fills in the
 * name, member count and logo, and onAddClassFinished, which shows a success toast and closes the
 * screen.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.AddClassBean;

import app.binding.AnchorInfoBinding;
import app.contract.AddClassView;
import app.presenter.AddClassPresenter;

public class AddClassActivity extends BaseActivity<AddClassPresenter, AddClassView> implements AddClassView {
    public String classId;
    public AnchorInfoBinding binding;

    public static void start(String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        ActivityUtils.startActivity(bundle, AddClassActivity.class);
    }

    @Override
    public View getContentView() {
        binding = AnchorInfoBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Uses the classId that initView read from the "class_id" extra; if initData ran before
        // initView, the presenter would receive null.
        mPresenter.addClass(classId);
    }

    @Override
    public void initView(Bundle bundle) {
        setStatusBarColor(2131034625);
        if (this.getIntent() != null) {
            classId =
                    this.getIntent().getExtras().getString("class_id");
        }
        binding.headerBar.headerTvSubtitle.setText("加入班级");
        binding.headerBar.headerIcon1.setOnClickListener(this::onBackClicked);
        addDebouncingViews(binding.nameText);
    }

    @Override
    public void onClickView(View v) {
        // Only a view whose id is tv_add_class triggers loadClassInfo; every other debounced click
        // is ignored.
        if (v.getId() == R.id.tv_add_class
) {
            mPresenter.loadClassInfo(classId);
        }
    }

    @Override
    public AddClassPresenter createPresenter() {
        return new AddClassPresenter(this);
    }

    @Override
    public void showAddClassResult(AddClassBean.DataBean data) {
        binding.levelText.setText(data.getName());
        // Example: a getNum() of 30 gives the text "(共30人)".
        binding.fansText.setText("(共" + data.getNum() + "人)");
        ((RequestBuilder) Glide.with(this).load(data.getLogo_url()).placeholder(2131165354)).into(binding.anchorAvatar);
    }

    private void onBackClicked(View view) {
        this.onBackPressed();
    }

    @Override
    public void onAddClassFinished() {
        ToastUtils.showShort("加入班级成功");
        // The 1200 ms delay on the main looper keeps the success toast visible before the screen
        // closes.
        new Handler(this.getMainLooper()).postDelayed(() -> finishActivity(), 1200);
    }

    private void finishActivity() {
        finish();
    }
}
