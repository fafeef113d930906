/*
 * Walks the forgot-password path from launch to the privacy agreement, login, the reset form and
 * back to login. The server records the SMS code for each phone, so the test can read the code and
 * type it. A mismatched confirmation is refused first, then a matching one succeeds. After that
 * the old password 123456 fails and the new one reaches MainActivity. logIn fills in and submits
 * the login form, so the same login screen can be used for both attempts.
 */
package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;

/** Forgot password from the login screen: code, the new password twice; then only the new password logs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {
    /**
     * The same phone is typed into the reset form and the login form, and the server's SMS code is
     * looked up by it.
     */
    private static final String PHONE = "13800000001";
    private AppRun run;

    @Before
    public void setUp() {
        run = AppRun.withServer();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Ticks the agreement box before typing and submitting, and returns the same activity so a
     * second attempt can reuse it.
     */
    private Activity logIn(Activity login, String pwd) {
        ((CheckBox) login.findViewById(R.id.ischeckbox)).setChecked(true);
        AppRun.type(login.findViewById(R.id.et_input_phone), PHONE);
        AppRun.type(login.findViewById(R.id.et_input_pwd), pwd);
        AppRun.click(login.findViewById(R.id.tv_login_submit));
        return login;
    }

    @Test
    public void forgotPasswordSetsANewPasswordThatLogsIn() {
        run.launch();
        AppRun.agreePrivacy();
        Activity login = run.follow();
        AppRun.click(login.findViewById(R.id.tv_forgrt_pwd));
        Activity form = run.follow();
        assertEquals("com.velriria.aiteacher.activity.ChangePwdActivity", form.getClass().getName());

        AppRun.type(form.findViewById(R.id.input_message), PHONE);
        TextView send = form.findViewById(R.id.text_xuzhi);
        AppRun.click(send);
        // Waits for two things: the server has issued a code, and the send button shows its
        // countdown suffix.
        Await.until(() -> run.server.smsCode(PHONE) != null && send.getText().toString().endsWith("s后重新获取"));
        // The ids receive, in order, the SMS code (input_phone), the new password (input_captcha)
        // and its confirmation (input_email).
        AppRun.type(form.findViewById(R.id.input_phone), run.server.smsCode(PHONE));
        AppRun.type(form.findViewById(R.id.input_captcha), "newpass1");
        AppRun.type(form.findViewById(R.id.input_email), "newpass2");
        AppRun.click(form.findViewById(R.id.text_save));
        // Asserted at once, with no wait, after a confirmation that differs from the new password.
        assertEquals("两次密码不一致，请重新输入！", Toasts.latest());

        AppRun.type(form.findViewById(R.id.input_email), "newpass1");
        AppRun.click(form.findViewById(R.id.text_save));
        Await.until(() -> "修改成功".equals(Toasts.latest()));
        // After the success toast, 1.5 s pass before the next screen is expected to be the login
        // screen.
        AppRun.later(1_500);
        login = run.follow();
        assertEquals("com.velriria.aiteacher.activity.login.LoginActivity", login.getClass().getName());

        // The old password must now be refused.
        logIn(login, "123456");
        Await.until(() -> "账号或密码错误".equals(Toasts.latest()));
        logIn(login, "newpass1");
        assertEquals("com.velriria.aiteacher.MainActivity", run.follow().getClass().getName());
    }
}
