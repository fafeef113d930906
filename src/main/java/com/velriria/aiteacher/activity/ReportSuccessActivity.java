/*
 * Confirmation screen shown once a complaint is submitted; it has no presenter, and the back icon
 * or the submit view closes it.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import app.binding.HeaderBinding;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;

public class ReportSuccessActivity extends BaseActivity {

    public HeaderBinding binding;

    @Override
    public View getContentView() {
        binding = HeaderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public Presenter createPresenter() {
        // No presenter is created, so this screen makes no data calls.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding.header.headerTvSubtitle.setText("投诉成功");
        binding.header.headerIcon1.setOnClickListener(this::onBackClicked);

        // Registers the view with the base class's debouncing helper; a click whose id is
        // tv_submit finishes the screen in onClickView.
        addDebouncingViews(binding.textView);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.tv_submit){
            finish();
        }
    }
}
