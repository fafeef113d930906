/*
 * Drives the phone sign-up screen. It wires three input fields, a send-code button and a register
 * button to a RegisterPresenter, and gets results back through the RegisterView callbacks
 * onVerifyResult, onCodeSent and onRegisterSuccess. The view binding is created in getContentView,
 * and every other method reads its views through it. On open, a chained slide-and-bounce entrance
 * animation plays. After a successful registration the phone and password are saved to preferences
 * and the screen closes.
 */
package com.velriria.aiteacher.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import animation.AnimationEndListener;
import animation.ViewAnimations;

import app.binding.FormBinding;
import app.display.ResendCountDownTimer;
import app.mvp.RegisterView;
import app.presenter3.RegisterPresenter;
import app.util.UserInfo;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;

public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterView> implements RegisterView {

    public FormBinding binding;
    public TranslateAnimation slideAnimation;
    /**
     * Starts false, so the first tap on the eye icon reveals the password.
     */
    public boolean passwordVisible = false;
    /**
     * Created on the first successful code send and reused for later sends; onDestroy cancels it.
     */
    public ResendCountDownTimer countDownTimer;

    @Override
    public View getContentView() {
        binding = FormBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(false, false);

        // Clicks on these views are routed through onClickView, but only the send-code and
        // register buttons have a branch there, so taps on the three fields do nothing in it.
        addDebouncingViews(
                binding.labelTwo,// 发送验证码
                binding.labelSeven,// 注册
                binding.editSecond, // 手机号码
                binding.editFirst, // 验证码
                binding.editThird // 密码
        );

        // 返回
        binding.labelOne.setOnClickListener(this::onBackClicked);
        // 明文密码
        binding.imageFour.setOnClickListener(this::togglePasswordVisibility);
        // 手机号码
        binding.editSecond.setOnFocusChangeListener((v, hasFocus) -> onPhoneFocusChanged(v, hasFocus));
        binding.editSecond.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field hides the status icon that onVerifyResult shows.
                if (StringUtils.isEmpty(s.toString())) {
                    binding.imageThree.setVisibility(View.INVISIBLE);
                    return;
                }

                // Only a length of exactly 11 asks the presenter to check the number, and the
                // answer arrives in onVerifyResult. For example, typing the eleventh digit calls
                // fetchCode, while deleting one digit (leaving 10) or pasting twelve characters
                // hides the icon again.
                if (s.toString().length() == 11) {
                    mPresenter.fetchCode(s.toString());
                } else {
                    binding.imageThree.setVisibility(View.INVISIBLE);
                }
            }
        });
        // 验证码
        binding.editFirst.setOnFocusChangeListener((v, hasFocus) -> onCodeFocusChanged(v, hasFocus));
        // 密码
        binding.editThird.setOnFocusChangeListener((v, hasFocus) -> onPasswordFocusChanged(v, hasFocus));

        // 点击空白处收起键盘
        binding.container.setOnClickListener(this::focusInput);

        // initAnimations must run first because showSlideIn starts the slideAnimation field that
        // it assigns.
        initAnimations();
        scheduleEntranceAnimation();
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    public final void initAnimations() {
        // Each of these animations moves its view from one full view height below its final place
        // (fromY 1 relative to itself) up to its resting position, taking 300 ms.
        slideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        slideAnimation.setDuration(300);

        TranslateAnimation imageOneAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        imageOneAnimation.setDuration(300);

        TranslateAnimation imageFiveAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        imageFiveAnimation.setDuration(300);

        // The animations chain: when the panel finishes sliding in, imageOne slides in and the
        // other views fade in; when imageOne lands, imageFive slides in and imageOne bounces; when
        // imageFive lands, it bounces too.
        slideAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.imageOne.setVisibility(View.VISIBLE);
                binding.imageOne.startAnimation(imageOneAnimation);
                ViewAnimations.startFadeIn(binding.layoutFirst, binding.imageTwo, binding.labelSix);
            }
        });

        imageOneAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.imageFive.setVisibility(View.VISIBLE);
                binding.imageFive.startAnimation(imageFiveAnimation);
                ViewAnimations.startBounceDelayed(binding.imageOne, 0);
            }
        });

        imageFiveAnimation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                ViewAnimations.startBounceDelayed(binding.imageFive, 0);
            }
        });
    }

    public final void scheduleEntranceAnimation() {
        // Waits 500 ms before the panel appears; posting on the view runs showSlideIn on the UI
        // thread.
        binding.layoutSecond.postDelayed(this::showSlideIn, 500);
    }

    private void showSlideIn() {
        // Visibility is set just as the slide begins, so the panel first appears at the start of
        // its motion.
        binding.layoutSecond.setVisibility(View.VISIBLE);
        binding.layoutSecond.startAnimation(slideAnimation);
    }

    @Override
    public void onClickView(View v) {
        int id = v.getId();
        if (id == R.id.label_two) {
            // No check is made here; the raw phone text goes straight to the presenter.
            mPresenter.sendCode(binding.editSecond.getText().toString());
        } else if (id == R.id.label_seven) {
            // The argument order is phone, password, code, which does not follow the field names:
            // editSecond holds the phone, editThird the password and editFirst the code.
            mPresenter.register(binding.editSecond.getText().toString(),
                    binding.editThird.getText().toString(),
                    binding.editFirst.getText().toString());
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void togglePasswordVisibility(View v) {
        passwordVisible = !passwordVisible;
        // The visible state shows plain text through HideReturnsTransformationMethod; the hidden
        // state masks characters with PasswordTransformationMethod.
        if (passwordVisible) {
            binding.imageFour.setImageResource(2131166076);
            binding.editThird.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.imageFour.setImageResource(2131165460);
            binding.editThird.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * On focus, the keyboard opens and, if the field is empty, the label collapses to show the
     * hint. On losing focus, the label expands back only while the field is still empty, so a
     * filled field keeps its label collapsed.
     */
    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.showSoftInput(v);
            if (StringUtils.isEmpty(binding.editSecond.getText().toString())) {
                ViewAnimations.collapseHint(binding.labelFour, binding.editSecond, "请输入11位手机号");
            }
        } else if (StringUtils.isEmpty(binding.editSecond.getText().toString())) {
            ViewAnimations.expandHint(binding.labelFour, binding.editSecond);
        }
    }

    /**
     * Same pattern as onPhoneFocusChanged, applied to the code field and labelThree.
     */
    private void onCodeFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.showSoftInput(v);
            if (StringUtils.isEmpty(binding.editFirst.getText().toString())) {
                ViewAnimations.collapseHint(binding.labelThree, binding.editFirst, "请输入验证码");
            }
        } else if (StringUtils.isEmpty(binding.editFirst.getText().toString())) {
            ViewAnimations.expandHint(binding.labelThree, binding.editFirst);
        }
    }

    /**
     * Same pattern again, applied to the password field and labelFive.
     */
    private void onPasswordFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            KeyboardUtils.showSoftInput(v);
            if (StringUtils.isEmpty(binding.editThird.getText().toString())) {
                ViewAnimations.collapseHint(binding.labelFive, binding.editThird, "请设置密码");
            }
        } else if (StringUtils.isEmpty(binding.editThird.getText().toString())) {
            ViewAnimations.expandHint(binding.labelFive, binding.editThird);
        }
    }

    /**
     * The container must be made focusable before requestFocus can take focus away from the edit
     * fields; without that, the fields keep focus and their focus-lost handlers never run.
     */
    private void focusInput(View v) {
        binding.container.setFocusable(true);
        binding.container.setFocusableInTouchMode(true);
        binding.container.requestFocus();

        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Each value goes into its own preference store named after its key, and all three are written
     * before onBackPressed closes the screen.
     */
    private void finishRegistration(String phone, String password) {
        UserInfo.getPrefs("register_success").put("register_success", true);
        UserInfo.getPrefs("user_name").put("user_name", phone);
        UserInfo.getPrefs("user_pwd").put("user_pwd", password);
        onBackPressed();
    }

    @Override
    public void onCodeSent() {
        if (countDownTimer == null) {
            // A 60000 ms total with 1000 ms ticks gives a 60-step countdown on the send-code
            // button, labelTwo.
            countDownTimer = new ResendCountDownTimer(binding.labelTwo, 60000, 1000);
        }
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        // Stops pending ticks so the timer no longer updates the button after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onVerifyResult(boolean valid, String msg) {
        // Both branches make the status icon visible, each with a different image; only the
        // invalid case also shows the presenter's message.
        if (valid) {
            binding.imageThree.setImageResource(2131165652);
            binding.imageThree.setVisibility(View.VISIBLE);
        } else {
            binding.imageThree.setImageResource(2131165651);
            binding.imageThree.setVisibility(View.VISIBLE);
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void onRegisterSuccess(String phone, String password) {
        ToastUtils.showShort("注册成功");
        // The 1500 ms delay keeps the short toast on screen before the activity closes. The
        // Handler is bound to the main looper, so finishRegistration runs on the UI thread.
        new Handler(super.getMainLooper()).postDelayed(() -> finishRegistration(phone, password), 1500);
    }
}
