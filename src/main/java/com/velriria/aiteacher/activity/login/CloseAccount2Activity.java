/*
 * Second step of closing an account: shows the stored phone number masked, sends a verification
 * code to it, and submits the entered code through PhoneVerifyPresenter. The presenter answers
 * through the HomeView methods. hideLoading starts a 60-second resend countdown on the send
 * button, and showNotice opens the success screen. The timer is created only once, reused on later
 * sends and cancelled in onDestroy.
 */
package com.velriria.aiteacher.activity.login;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import app.display.ResendCountDownTimer;

import app.binding.PasswordDialogBinding;

import app.mvp.HomeView;

import app.presenter3.PhoneVerifyPresenter;

import app.util.UserInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.base.BaseActivity;

public class CloseAccount2Activity extends BaseActivity<PhoneVerifyPresenter, HomeView> implements HomeView {
    public PasswordDialogBinding binding;
    public ResendCountDownTimer countDownTimer;
    public String password="";

    @Override
    public PhoneVerifyPresenter createPresenter() {
        return new PhoneVerifyPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = PasswordDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.header.headerTvSubtitle.setText("注销验证");
        binding.header.headerIcon1.setOnClickListener(this::onBackClick);

        String phoneNo =UserInfo.getUserPrefs().getString("phone_no");
        StringBuilder phoneNo2 = new StringBuilder(phoneNo);
        // Positions 3 to 6 are masked only when the number has at least seven characters, so
        // "13812345678" becomes "138****5678"; a shorter number is shown as stored.
        if (phoneNo2.length() >= 7) phoneNo2.replace(3,7,"****");
        binding.tvRight.setText("+86 "+phoneNo2.toString());
        // The unmasked number is captured here, so the code is requested for the full number, not
        // the displayed one.
        binding.tipsTxt.setOnClickListener(v->onSendCodeClick(phoneNo,v));
        binding.title.setOnClickListener(v->onVerifyClick(v));

    }

    @Override
    public void initData() {

    }

    @Override
    public void showNotice() {
        ActivityUtils.startActivity(CloseAccountSuccessActivity.class);
    }

    @Override
    public void hideLoading() {
        // 开始倒计时
        if (countDownTimer == null) {
            // 60000 ms total with 1000 ms ticks gives a 60-second countdown shown on the send
            // button.
            countDownTimer = new ResendCountDownTimer(binding.tipsTxt, 60000, 1000);
        }
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onSendCodeClick(String phoneNo,View v) {
        mPresenter.sendCode(phoneNo);
    }

    private void onVerifyClick(View v) {
            // The entered code is read from the input view into the password field before it is
            // passed to the presenter.
            password=binding.password.getPassword();
            mPresenter.verifyCode(password);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false reports every touch that reaches the activity itself as unhandled.
        return false;
    }
}
