/*
 * One form serves both forgot-password and change-password, chosen by the "type_pwd" extra. In
 * change mode (value 3), the stored phone number is filled in and locked. The send-code tap asks
 * the presenter for an SMS code, and the showEmpty callback starts a 60-second resend countdown on
 * hintText. Submit checks that both password fields are filled and equal before calling the
 * presenter's login. The showRetry callback toasts success and, after 1.5 seconds, opens login and
 * closes this, the settings and the main screens.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.display.LogUtils;
import app.display.ResendCountDownTimer;
import app.util.UserInfo;
import app.contract.RetryView;
import app.binding.FormPageBinding;
import app.presenter.LoginPresenter;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.MainActivity;
import com.velriria.aiteacher.activity.login.LoginActivity;
import com.velriria.aiteacher.activity.setting.SettingActivity;
import com.velriria.aiteacher.base.BaseActivity;

/**
 * 忘记密码 / 修改密码
 */
public class ChangePwdActivity extends BaseActivity<LoginPresenter, RetryView> implements RetryView {

    public FormPageBinding binding;
    public int passwordType;
    public ResendCountDownTimer codeTimer;

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = FormPageBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        if (this.getIntent() != null){
            // getInt yields 0 when the extra is missing, which selects forgot-password mode.
            this.passwordType = this.getIntent().getExtras().getInt("type_pwd");
        }
        if(this.passwordType == 3 ) {
            this.binding.toolbar.headerTvSubtitle.setText("修改密码");
            this.binding.phoneInput.setText(UserInfo.getUserPrefs().getString("phone_no"));
            this.binding.phoneInput.setEnabled(false);
        }else{
            this.binding.toolbar.headerTvSubtitle.setText("忘记密码");
        }
        this.binding.toolbar.headerIcon1.setOnClickListener(this::onBackClick);
        this.binding.hintText.setOnClickListener(this::onSendCodeClick);
        this.binding.actionText.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void initData() {
    }
    /*** 返回*/
    private void onBackClick(View v) {
        this.onBackPressed();
    }
    /*** 验证码*/
    private void onSendCodeClick(View v){
        this.mPresenter.sendSmsCode(this.binding.phoneInput.getText().toString());
    }
    /*** 提交*/
    private void onSubmitClick(View v) {
        String pwdOne = this.binding.codeInput.getText().toString();
        String pwdTwo = this.binding.titleInput.getText().toString();
        // The empty check comes before the equality check, so a blank field always gets the "enter
        // password" toast.
        if(!StringUtils.isEmpty(pwdOne) && !StringUtils.isEmpty(pwdTwo)){
            if(pwdOne.equals(pwdTwo)){
                // login receives the phone, the text in contentInput, and the new password.
                this.mPresenter.login(this.binding.phoneInput.getText().toString(), this.binding.contentInput.getText().toString(), pwdOne);
            }else{
                ToastUtils.showShort("两次密码不一致，请重新输入！");
            }
        }else{
            ToastUtils.showShort("请输入密码！");
        }
    }

    /*** 验证码返回*/
    @Override
    public void showEmpty() {
        // The timer is built once and reused; each later send restarts the same countdown. It runs
        // 60000 ms in 1000 ms ticks, 60 ticks in all.
        if (this.codeTimer == null) {
            this.codeTimer = new ResendCountDownTimer(this.binding.hintText, 60000, 1000);
        }
        this.codeTimer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the countdown from ticking on hintText after the page is gone.
        if (this.codeTimer != null) {
            this.codeTimer.cancel();
            this.codeTimer = null;
        }
        super.onDestroy();
    }
    /*** 密码修改成功后，跳转到登录界面*/
    @Override
    public void showRetry() {
        ToastUtils.showShort("修改成功");
        // The 1500 ms delay keeps the success toast visible before the page changes.
        new Handler(getMainLooper()).postDelayed(() -> {
            navigateToLogin();
        }, 1500);
    }

    private void navigateToLogin() {
        // Login is started before the other pages are finished. Settings and main are then closed
        // only if present, so back from login cannot return to them.
        ActivityUtils.startActivity(LoginActivity.class);
        ActivityUtils.finishActivity(this);
        LogUtils.log("---SettingActivity = " + ActivityUtils.isActivityExistsInStack(SettingActivity.class));
        LogUtils.log("---MainActivity = " + ActivityUtils.isActivityExistsInStack(MainActivity.class));

        if (ActivityUtils.isActivityExistsInStack(SettingActivity.class)){
            ActivityUtils.finishActivity(SettingActivity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)){
            ActivityUtils.finishActivity(MainActivity.class);
        }
    }
}
