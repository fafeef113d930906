/*
 * Final screen after an account is closed. Both the header back icon and the text button call
 * onBackPressed, which is overridden to call exitToLogin. That method clears the user preferences
 * and the cached school ids and opens LoginActivity. It then finishes this activity and the others
 * that ActivityUtils tracks, so the closed account's screens do not stay behind.
 */
package com.velriria.aiteacher.activity.login;

import android.os.Bundle;
import android.view.View;

import app.binding.IncludeTextBinding;

import app.display.CacheStore;

import app.util.UserInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;

public class CloseAccountSuccessActivity extends BaseActivity {
    public IncludeTextBinding binding;

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = IncludeTextBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.header.headerTvSubtitle.setText("注销成功");
        binding.header.headerIcon1.setOnClickListener(this::onBackClick);
        binding.text.setOnClickListener(this::onHomeClick);
    }

    @Override
    public void initData() {

    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onHomeClick(View v) {
        onBackPressed();
    }
    public final void exitToLogin() {
        // The user store is cleared and the school-id cache removed before the login screen is
        // started, so the new screen starts from an emptied store.
        UserInfo.getUserPrefs().clear();
        CacheStore.removeCache(this, "school_id");

        ActivityUtils.startActivity(LoginActivity.class);
        //销毁本Activity
        ActivityUtils.finishActivity(this);
        //销毁主页、设置和注销页
        ActivityUtils.finishAllActivities();
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same exit path as the two buttons.
        exitToLogin();
    }

}
