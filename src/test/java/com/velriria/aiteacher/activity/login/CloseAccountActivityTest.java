/*
 * Walks through account closing from Settings. The agreement screen's button label counts down,
 * and the button can be pressed after five seconds of clock time. The code screen shows the masked
 * bound phone, requests an SMS code and submits it. The success screen's back press clears the
 * token and opens login, where the old credentials are now refused. An account with no bound phone
 * shows only the country prefix and is asked for a phone number when it requests a code.
 */
package com.velriria.aiteacher.activity.login;

import android.widget.TextView;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.MeSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.UserInfo;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;
import static testsupport.AppRun.type;

/** Close the account (我的 → 设置 → 账号注销). */
@RunWith(RobolectricTestRunner.class)
public class CloseAccountActivityTest {
    private AppRun run;

    @Before
    public void setUp() {
        run = MeSession.server();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void closesTheAccountAfterTheCountdownAndTheSmsCode() {
        CloseAccountActivity page = MeSession.fromSettings(run, "teacher", "123456", R.id.set_close_account);
        assertEquals("账户注销协议", text(page, R.id.tv_title));
        assertTrue(text(page, R.id.set_close_account), text(page, R.id.set_close_account).startsWith("注销账号("));
        // Advancing the clock 5 s runs the countdown out, after which the label drops its
        // bracketed count.
        AppRun.later(5000);
        assertEquals("注销账号", text(page, R.id.set_close_account));
        click(page.findViewById(R.id.set_close_account));

        CloseAccount2Activity verify = run.follow();
        assertEquals("+86 138****0001", text(verify, R.id.tv_phone_num));
        click(verify.findViewById(R.id.tv_get_code));
        // The code is awaited on the server side because the request runs asynchronously. The code
        // typed next is exactly the one the server issued.
        Await.until(() -> run.server.smsCode("13800000001") != null);
        type(verify.findViewById(R.id.passwordView), run.server.smsCode("13800000001"));
        click(verify.findViewById(R.id.set_close_account));

        CloseAccountSuccessActivity done = run.follow();
        assertEquals("注销成功", text(done, R.id.tv_title));
        done.onBackPressed();
        assertEquals("", UserInfo.getUserPrefs().getString("token"));
        LoginActivity login = run.follow();
        AppRun.type(login.findViewById(R.id.et_input_phone), "teacher");
        AppRun.type(login.findViewById(R.id.et_input_pwd), "123456");
        ((android.widget.CheckBox) login.findViewById(R.id.ischeckbox)).setChecked(true);
        click(login.findViewById(R.id.tv_login_submit));
        Await.until(() -> "账号或密码错误".equals(Toasts.latest()));   // the stand-in no longer knows the account
    }

    @Test
    public void withNoPhoneBoundTheCodePageOpensAndAsksForAPhone() {
        CloseAccountActivity page = MeSession.fromSettings(run, "teacher2", "654321", R.id.set_close_account);
        AppRun.later(5000);
        click(page.findViewById(R.id.set_close_account));
        CloseAccount2Activity verify = run.follow();
        // With no phone bound, the label keeps only the country prefix and its trailing space.
        assertEquals("+86 ", text(verify, R.id.tv_phone_num));
        click(verify.findViewById(R.id.tv_get_code));
        assertEquals("请输入手机号码", Toasts.latest());
    }
}
