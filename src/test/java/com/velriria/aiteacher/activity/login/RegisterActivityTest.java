/*
 * Opens registration from the login screen and checks the phone field's mark icon for a taken
 * number and a free one. It sends a code, lets the 60 s countdown run out, and submits first a
 * wrong code and then the right one. After the screen finishes, it checks that login is filled in
 * with the new phone and password and logs straight in.
 */
package com.velriria.aiteacher.activity.login;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register from the login screen against the stand-in: phone check, code countdown, wrong and right code. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String PHONE = "13700000042";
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
     * Returns the resource id a visible mark's drawable was created from, or 0 when the mark is
     * hidden or has no drawable, so a wait can tell the wrong icon from the right one.
     */
    private static int icon(ImageView view) {
        return view.getVisibility() == View.VISIBLE && view.getDrawable() != null ? shadowOf(view.getDrawable()).getCreatedFromResId() : 0;
    }

    @Test
    public void registerWithTheSentCodeThenLogIn() {
        run.launch();
        AppRun.agreePrivacy();
        Activity login = run.follow();
        AppRun.click(login.findViewById(R.id.tv_register));
        Activity register = run.follow();
        EditText phone = register.findViewById(R.id.edit_second);
        ImageView mark = register.findViewById(R.id.image_three);
        TextView send = register.findViewById(R.id.label_two);

        AppRun.type(phone, "13800000001");
        // The taken number is reported both by the error icon and by a toast.
        Await.until(() -> icon(mark) == R.drawable.login_cuo);
        assertEquals("该手机号已注册", Toasts.latest());
        AppRun.type(phone, PHONE);
        Await.until(() -> icon(mark) == R.drawable.login_dui);

        AppRun.click(send);
        // Both conditions are awaited: the server has issued a code, and the label shows the
        // running countdown.
        Await.until(() -> run.server.smsCode(PHONE) != null && send.getText().toString().endsWith("s后重新获取"));
        // Advancing 60 s of clock time runs the countdown out and restores the resend label.
        AppRun.later(60_000);
        assertEquals("重新获取", send.getText().toString());

        String code = run.server.smsCode(PHONE);
        AppRun.type(register.findViewById(R.id.edit_third), "pass42");
        // The wrong code always differs from the issued one: if the issued code is 000000 the
        // field gets 111111, and otherwise it gets 000000.
        AppRun.type(register.findViewById(R.id.edit_first), code.equals("000000") ? "111111" : "000000");
        AppRun.click(register.findViewById(R.id.label_seven));
        Await.until(() -> "验证码错误".equals(Toasts.latest()));

        AppRun.type(register.findViewById(R.id.edit_first), code);
        AppRun.click(register.findViewById(R.id.label_seven));
        Await.until(() -> "注册成功".equals(Toasts.latest()));
        // The screen finishes a short while after the success toast, and 1.5 s of clock time
        // covers that delay.
        AppRun.later(1_500);
        assertTrue(register.isFinishing());

        // The login screen the run returns to already holds the phone and password just
        // registered.
        login = run.back();
        assertEquals(PHONE, ((EditText) login.findViewById(R.id.et_input_phone)).getText().toString());
        assertEquals("pass42", ((EditText) login.findViewById(R.id.et_input_pwd)).getText().toString());
        ((CheckBox) login.findViewById(R.id.ischeckbox)).setChecked(true);
        AppRun.click(login.findViewById(R.id.tv_login_submit));
        assertEquals(SplashActivityTest.MAIN, run.follow().getClass().getName());
    }
}
