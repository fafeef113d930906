/*
 * Login screen. It plays an entry animation, fills the username and password fields from
 * remembered or just-registered credentials, and submits them through LoginPresenter when the
 * agreement box is ticked. Until the privacy dialog has been accepted it appears on each start,
 * and an update check runs from every initView. A login response reaches onLoginSuccess, which
 * copies the data into the user store and opens MainActivity if a token, user id or member id is
 * present. Update info reaches onUpdateInfo, which shows AppUpdater's dialog and downloads through
 * a network check. Two back presses within two seconds end the process.
 */
package com.velriria.aiteacher.activity.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import animation.AnimationEndListener;
import animation.ViewAnimations;

import app.binding.LoginFormBinding;
import app.display.CacheStore;
import app.display.LogSession;
import app.display.LogUtils;
import app.display.StudyReporter;
import app.mvp.LoginView;
import app.presenter3.LoginPresenter;
import app.update.AppUpdater;
import update.NetworkUtils;
import app.util.UserInfo;
import dialog.AlertDialogHelper;
import dialog.PrivacyDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.App;
import com.velriria.aiteacher.MainActivity;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.ChangePwdActivity;
import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.UpdateBean;
import com.velriria.aiteacher.bean.login.LoginBean;

import me.jessyan.autosize.AutoSizeCompat;

public class LoginActivity extends BaseActivity<LoginPresenter, LoginView> implements LoginView {
    public LoginFormBinding binding;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    public long lastBackPressTime = 0;
    /**
     * Whether the password is shown. Each click on the eye icon flips it and swaps both the icon
     * and the transformation method.
     */
    public boolean passwordVisible = false;
    /**
     * Built in initAnimations and started by showLoginPanel; its end listener starts the rest of
     * the animation chain.
     */
    public TranslateAnimation slideInAnimation;

    private void showLoginPanel() {
        // 面板出现动画
        binding.secondContainer.setVisibility(View.VISIBLE);
        // The panel is made visible just before, so the slide can be seen.
        binding.secondContainer.startAnimation(slideInAnimation);
    }

    private void togglePasswordVisibility(View view) {
        // 切换密码可见性
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            binding.thirdImage.setImageResource(2131166076);
            binding.secondEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.thirdImage.setImageResource(2131165460);
            binding.secondEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * On focus the keyboard opens and, if the field is empty, its floating label is collapsed.
     * When focus is lost, an empty field has its label expanded again. A field holding text keeps
     * its label as it is in both cases.
     */
    private void onUsernameFocusChange(View v, boolean hasFocus) {
        LogUtils.logTagged("===INPUT===", hasFocus ? "获得焦点" : "没有焦点");
        if (hasFocus) {
            KeyboardUtils.showSoftInput(v);

            if (StringUtils.isEmpty(binding.firstEditText.getText().toString())) {
                ViewAnimations.collapseHint(binding.fourthText, binding.firstEditText, "");
            }
        } else {

            if (StringUtils.isEmpty(binding.firstEditText.getText().toString())) {

                ViewAnimations.expandHint(binding.fourthText, binding.firstEditText);
            }

        }
    }

    /**
     * Same label logic as the username field, applied to the password field and its label.
     */
    private void onPasswordFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.showSoftInput(v);
            if (StringUtils.isEmpty(binding.secondEditText.getText().toString())) {
                ViewAnimations.collapseHint(binding.fifthText, binding.secondEditText, "");
            }
        } else {
            if (StringUtils.isEmpty(binding.secondEditText.getText().toString())) {
                ViewAnimations.expandHint(binding.fifthText, binding.secondEditText);
            }
        }
    }

    /**
     * Requesting focus for the content layout takes focus from both text fields. That fires their
     * focus listeners, so empty fields get their labels back, and then the keyboard is hidden.
     */
    private void onBlankAreaClick(View v) {
        // 收起键盘并失去焦点
        binding.contentLayout.setFocusable(true);
        binding.contentLayout.setFocusableInTouchMode(true);
        binding.contentLayout.requestFocus();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {

        // With no data nothing is stored, but the check below still reads whatever values the
        // store already holds.
        if (bean.getData() != null) {
            UserInfo.getUserPrefs().put("token", bean.getData().getToken());
            UserInfo.getUserPrefs().put("user_id", bean.getData().getUser_id());
            UserInfo.getUserPrefs().put("member_id", bean.getData().getMember_id());
            UserInfo.getUserPrefs().put("user_real_name", bean.getData().getRealname());
            UserInfo.getUserPrefs().put("user_name", bean.getData().getNickname());
            UserInfo.getUserPrefs().put("user_sex", bean.getData().getSex());
            UserInfo.getUserPrefs().put("user_photo", bean.getData().getPhoto());
            UserInfo.getUserPrefs().put("plate_id", bean.getData().getPlate_id());
            UserInfo.getUserPrefs().put("plate_name", bean.getData().getPlate_name());
            UserInfo.getUserPrefs().put("grade_id", bean.getData().getGrade_id());
            UserInfo.getUserPrefs().put("phone_no", bean.getData().getPhone_no());
            UserInfo.getUserPrefs().put("phone_bind", bean.getData().getPhone_bind());
            UserInfo.getUserPrefs().put("Juser_user_name", bean.getData().getJuser().getUsername());
            UserInfo.getUserPrefs().put("Juser_user_pwd", bean.getData().getJuser().getUserpwd());
            // School ids are cached only for a non-empty list; a missing or empty list leaves any
            // earlier cache in place.
            if (bean.getData().getSchool_id() != null && bean.getData().getSchool_id().size() > 0) {
                //保存学校id
                CacheStore.saveList(this, "school_id",
                        bean.getData().getSchool_id());
            }
        }
        // Any one non-empty value among token, user_id and member_id lets the login proceed. If
        // all three are empty, the screen stays and the loading view is not dismissed here.
        if ((!StringUtils.isEmpty(UserInfo.getUserPrefs()
                .getString("token")) || !StringUtils.isEmpty(UserInfo.getUserPrefs()
                .getString("user_id")) || !StringUtils.isEmpty(
                UserInfo.getUserPrefs().getString("member_id")))) {
            String user_name = UserInfo.getUserPrefs()
                    .getString("Juser_user_name");
            LogUtils.log("---user_name = " + user_name);
            //登录成功后隐藏loadingView

            dismissLoadView();

            StudyReporter.reportEnter("startup");
            // MainActivity is started before this activity is finished, so back from the main
            // screen does not return to login.
            ActivityUtils.startActivity(MainActivity.class);
            //销毁本Activity
            ActivityUtils.finishActivity(this);


        }

    }

    public static LoginFormBinding getBinding(LoginActivity aTivity) {
        return aTivity.binding;
    }

    @Override
    public View getContentView() {
        binding = LoginFormBinding.inflate(getLayoutInflater());
        // The root is taken after inflate, which also sets the binding field that the rest of the
        // class uses.
        return binding.getRootView();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, false);



        // 初始化点击事件
        addDebouncingViews(
                binding.eighthText,
                binding.firstText,
                binding.secondText,
                binding.secondCheckBox,
                binding.thirdText,
                binding.sixthText
        );

        // 记住密码功能
        binding.checkBox.setChecked(UserInfo.getPrefs("memberpwd").getBoolean("memberpwd"));
        // When remember-password is on, username and password come from their own named stores,
        // and both labels are collapsed because the fields are filled.
        if (UserInfo.getPrefs("memberpwd").getBoolean("memberpwd")) {
            binding.firstEditText.setText(UserInfo.getPrefs("user_name").getString("user_name"));
            binding.secondEditText.setText(UserInfo.getPrefs("user_pwd").getString("user_pwd"));
            ViewAnimations.collapseHint(binding.fourthText, binding.firstEditText, "");
            ViewAnimations.collapseHint(binding.fifthText, binding.secondEditText, "");
        }
        // 密码可见切换
        binding.thirdImage.setOnClickListener(v -> togglePasswordVisibility(v));
        // Each field gets a focus listener that moves its own floating label.
        binding.firstEditText.setOnFocusChangeListener((v, hasFocus) -> onUsernameFocusChange(v, hasFocus));
        binding.secondEditText.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChange(v, hasFocus));
        //点击触摸空白区域，取消EdiText焦点
        binding.contentLayout.setOnClickListener(v -> onBlankAreaClick(v

        ));
        // 初始化动画
        initAnimations();

        // 开始入场动画序列
        startEntryAnimation();
        // The privacy dialog and the update check both start right away, while the entry animation
        // is only scheduled.
        showPrivacyDialog();
        requestUpdateCheck();
    }

    public void requestUpdateCheck() {
        String type = "android";
        // Large-screen devices ask for the "pad" package, all others for "android".
        if (LogSession.isLargeScreen(this)) {
            type = "pad";
        }
        // The installed version code is sent along with the type.
        mPresenter.checkUpdate(type, com.blankj.utilcode.util.AppUtils.getAppVersionCode());
    }

    //检查网络正常可用
    private void checkNetworkAndDownload(String filepath) {
        // Forwards to showDownloadConfirm, which does the actual connection and Wi-Fi checks.
        showDownloadConfirm(filepath);
    }

    @Override
    public void onUpdateInfo(UpdateBean.DataBean bean) {
        // The server version is parsed as an int and compared with the installed code. Server
        // "105" against installed 104 shows the dialog; 104 or lower returns. A null bean also
        // returns.
        if (bean == null || Integer.parseInt(bean.getVersion()) <= com.blankj.utilcode.util.AppUtils.getAppVersionCode()) return;

        // Only the exact string "1" marks a forced update.
        boolean isForceUpdate = "1".equals(bean.getMust_upgrade());
        String filepath = bean.getFilepath();


        AppUpdater.getInstance().showUpdateDialog(
                this,
                bean.getUpgrade_text(),
                isForceUpdate,

                filepath,
                () -> checkNetworkAndDownload(filepath)

        );
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    public static void downloadApk(String url) {
        // Sets the url on the shared AppUpdater instance and resumes the download; onDestroy
        // resets the same instance.
        AppUpdater.getInstance().setDownloadUrl(url).resumeDownload();

    }

    public final void showDownloadConfirm(String url) {
        // No connection shows a toast, mobile data asks for confirmation first, and Wi-Fi
        // downloads at once.
        if (NetworkUtils.isConnected(this)) {
            if (!NetworkUtils.isWifi(this)) {
                new AlertDialogHelper.DialogBuilder(this)
                        .setConfirm("提示", "当前是移动网络，更新应用将消耗流量！确定要继续吗 ?", () -> {
                            downloadApk(url);
                        }).show();
            } else {
                downloadApk(url);
            }
        } else {
            ToastUtils.showShort("请检查网络连接之后再试！");
        }
    }


    @Override
    public void initData() {
        // After registration the flag makes this screen prefill the new credentials, only if both
        // are non-empty. The flag is reset afterwards, so the prefill happens once.
        if (UserInfo.getPrefs("register_success").getBoolean("register_success")) {
            //设置账号密码
            String user_name = UserInfo.getPrefs("user_name").getString("user_name");
            String user_pwd = UserInfo.getPrefs("user_pwd").getString("user_pwd");
            if (!StringUtils.isEmpty(user_name) && !StringUtils.isEmpty(user_pwd)) {
                binding.firstEditText.setText(user_name);
                binding.secondEditText.setText(user_pwd);
                ViewAnimations.collapseHint(binding.fourthText, binding.firstEditText, "");
                ViewAnimations.collapseHint(binding.fifthText, binding.secondEditText, "");
            }
            //重置注册成功
            UserInfo.getPrefs("register_success").put("register_success", false);
        }
    }

    /**
     * Builds three 300 ms slides, each moving a view up from one of its own heights below (Y from
     * 1.0 to 0.0). End listeners chain them. When the panel slide ends, firstImage slides in and
     * the first container, image and text fade in. When that ends, fourthImage slides in and
     * firstImage bounces. When fourthImage's slide ends, it bounces as well.
     */
    public final void initAnimations() {
        // 面板滑入动画
        slideInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        slideInAnimation.setDuration(300);

        // 图标动画
        TranslateAnimation fadeInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        fadeInAnimation.setDuration(300);

        // 动画链式连接
        TranslateAnimation finalBounceAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        finalBounceAnimation.setDuration(300);
        // 注册监听器
        slideInAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.firstImage.setVisibility(View.VISIBLE);
                binding.firstImage.startAnimation(fadeInAnimation);
                ViewAnimations.startFadeIn(binding.firstContainer, binding.secondImage, binding.seventhText);
            }
        });
        fadeInAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.fourthImage.setVisibility(View.VISIBLE);
                binding.fourthImage.startAnimation(finalBounceAnimation);
                ViewAnimations.startBounceDelayed(binding.firstImage, 0);
            }
        });
        finalBounceAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ViewAnimations.startBounceDelayed(binding.fourthImage, 0);
            }
        });
    }

    public final void startEntryAnimation() {
        // The chain begins 500 ms after initView, posted on the panel.
        binding.secondContainer.postDelayed(() -> showLoginPanel(), 500);
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement01:
                // The agreement and policy pages open in X5WebViewActivity with a null title and
                // the flag set to true.
                X5WebViewActivity.openWebPage("https://wapi.learning.example/protocol/agreement", null, true);
                break;
            case R.id.tv_agreement02:
                X5WebViewActivity.openWebPage("https://wapi.learning.example/protocol/tpolicy", null, true);
                break;

            case R.id.tv_forgrt_pwd:
                Bundle bundle = new Bundle();
                // ChangePwdActivity receives type_pwd = 2 in its bundle.
                bundle.putInt("type_pwd", 2);
                ActivityUtils.startActivity(bundle, ChangePwdActivity.class);
                break;

            case R.id.tv_login_submit:
                // The remember-password choice is saved on every submit, even when the login is
                // then blocked for an unticked agreement box. When unticked, the stored username
                // and password are cleared.
                if (binding.checkBox.isChecked()) {
                    UserInfo.getPrefs("user_name").put("user_name", binding.firstEditText.getText().toString());
                    UserInfo.getPrefs("user_pwd").put("user_pwd", binding.secondEditText.getText().toString());
                } else {
                    UserInfo.getPrefs("user_name").clear();
                    UserInfo.getPrefs("user_pwd").clear();
                }
                //保存记住密码的勾选
                UserInfo.getPrefs("memberpwd").put("memberpwd", binding.checkBox.isChecked());
                // A login request is sent only when the agreement box is ticked; otherwise a toast
                // asks the user to read both agreements.
                if (binding.secondCheckBox.isChecked()) {
                    mPresenter.login(binding.firstEditText.getText().toString(), binding.secondEditText.getText().toString());
                    break;
                }
                ToastUtils.showShort("请您仔细阅读《用户协议》和《隐私协议》");
                break;
            case R.id.tv_register:


                //注册按钮
                ActivityUtils.startActivity(RegisterActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUpdater.getInstance().reset();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            // A gap over 2000 ms shows the toast and records the time. Presses at 10000 and 11500
            // ms give 1500, which is not over 2000, so the second press exits. A gap of exactly
            // 2000 also exits.
            if ((now - lastBackPressTime) > 2000) {
                ToastUtils.showShort("再按一次退出程序");
                lastBackPressTime = now;
            } else {
                // The task is moved to the back, every activity ActivityUtils tracks is finished,
                // and then the process ends.
                moveTaskToBack(true);
                ActivityUtils.finishAllActivities();
                // 退出应用
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void showPrivacyDialog() {
        // 隐私协议弹框逻辑
        if (!UserInfo.getPrefs("private").getBoolean("private")) {
            //解决设备适配
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            // The dialog appears only while the "private" flag is false. Agreeing sets it to true,
            // so the dialog is not shown again, while refusing keeps it false and exits.
            new PrivacyDialog(this, new PrivacyDialog.Callback() {
                @Override
                public void onAgree() {
                    UserInfo.getPrefs("private").put("private", true);
                    // Both answers untick the agreement box, so the user must still tick it before
                    // logging in.
                    getBinding(LoginActivity.this).secondCheckBox.setChecked(false);
                    // App initialisation here runs only after the user agrees.
                    App.getInstance().init();
                }

                @Override
                public void onRefuse() {
                    UserInfo.getPrefs("private").put("private", false);
                    getBinding(LoginActivity.this).secondCheckBox.setChecked(false);

                    // Refusing finishes all tracked activities and this one, then ends the
                    // process.
                    ActivityUtils.finishAllActivities();
                    finish();
                    System.exit(0);
                }
            }).show();


        }
    }

}
