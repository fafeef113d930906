/*
 * Binds a phone number to the account, or unbinds it, depending on the "phone_bind" extra, where
 * "1" means already bound and so selects unbinding. Tapping the send label asks RegisterPresenter
 * for an SMS code, and the presenter's showEmpty callback starts a 60-second resend countdown on
 * that label. On confirm, the phone, code and a bind/unbind flag are submitted, and showRetry
 * writes the new state into the user preferences and closes the screen.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.display.ResendCountDownTimer;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BaseActivity;

import app.binding.EditFormBinding;
import app.contract.RetryView;
import app.presenter.RegisterPresenter;
import app.util.UserInfo;

public class PhoneBindActivity extends BaseActivity<RegisterPresenter, RetryView> implements RetryView {
    private EditFormBinding binding;
    /**
     * Raw "phone_bind" extra; it is parsed with Integer.parseInt in several places, so it must be
     * a number string.
     */
    private String bindFlag;
    private ResendCountDownTimer countDownTimer;

    private void onBackClick(View v) {
        onBackPressed();
    }


    private void closeActivity() {
        com.blankj.utilcode.util.ActivityUtils.finishActivity(this);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            // Stops the countdown so it no longer ticks on the label after the screen is gone.
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void showEmpty() {
        if (countDownTimer == null) {
            // 60000 ms total with a 1000 ms tick; the timer is made once and restarted on each
            // later code request.
            countDownTimer = new ResendCountDownTimer(binding.labelOne, 60000, 1000);
        }
        countDownTimer.start();

    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    private void onSendCodeClick(View v) {
        mPresenter.sendSmsCode(binding.phoneInput.getText().toString());
    }

    private void onConfirmClick(View v) {
        // Sends "0" when the account is bound (flag 1) to unbind, and "1" otherwise to bind.
        mPresenter.register(binding.phoneInput.getText().toString(), binding.nameInput.getText().toString(), Integer.parseInt(bindFlag) == 1 ? "0" : "1");
    }

    @Override
    public View getContentView() {
        binding = EditFormBinding.inflate(getLayoutInflater());
        return binding.getRootView();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle bundle) {
        setStatusBarColor(2131034625);
        if (getIntent() != null) {
            bindFlag = getIntent().getStringExtra("phone_bind");
        }

        if (Integer.parseInt(bindFlag) == 1) {
            binding.emptyState.headerTvSubtitle.setText("解除绑定");
            SpanUtils.with(binding.labelTwo)
                    .append("解除绑定后将无法通过手机号进行登录，只能通过账号方式登录，您的账号为：")
                    .append(UserInfo.getUserPrefs().getString("member_id"))
                    .create();
            binding.labelTwo.setVisibility(View.VISIBLE);

        } else {
            binding.emptyState.headerTvSubtitle.setText("绑定手机");
            binding.labelTwo.setVisibility(View.INVISIBLE);
        }

        binding.emptyState.headerIcon1.setOnClickListener((v) -> onBackClick(v));
        binding.labelOne.setOnClickListener((v) -> onSendCodeClick(v));
        binding.labelThree.setOnClickListener((v) -> onConfirmClick(v));
    }

    @Override
    public void showRetry() {
        if (Integer.parseInt(bindFlag) == 1) {
            // Clears the stored number and marks the account as unbound, so later screens read the
            // new state.
            UserInfo.getUserPrefs().put("phone_no", "");
            UserInfo.getUserPrefs().put("phone_bind", String.valueOf(0));
            ToastUtils.showShort("解除绑定");
        } else {
            UserInfo.getUserPrefs().put("phone_no", binding.phoneInput.getText().toString());
            UserInfo.getUserPrefs().put("phone_bind", String.valueOf(1));
            ToastUtils.showShort("绑定成功");
        }
        Handler handler = new Handler(getMainLooper());
        // Closes after 1.5 s so the toast is seen; the Handler is tied to the main looper.
        handler.postDelayed(this::closeActivity, 1500);

    }
}
