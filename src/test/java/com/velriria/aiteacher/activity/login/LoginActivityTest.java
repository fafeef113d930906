/*
 * Launches the app, accepts the privacy prompt and lands on the login form for each test. The form
 * checks the agreement box, then the user name, then the password, before any request goes out. A
 * good login stores the user's ids, name, phone and token, opens main and finishes login. A failed
 * request offers a retry dialog that succeeds once the server is back. Remembered credentials
 * refill the form at the next start, and the two agreement links open the web screen with their
 * pages.
 */
package com.velriria.aiteacher.activity.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velriria.aiteacher.R;

import app.util.UserInfo;

import http.HttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login form reached from the start: its checks, the stand-in's answer, a retry while it is down, remember password, the agreement links. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Compared by name with the class of each followed screen.
     */
    static final String WEB = "com.velriria.aiteacher.activity.X5WebViewActivity";
    private AppRun run;
    private Activity login;

    @Before
    public void setUp() {
        run = AppRun.withServer();
        run.launch();
        AppRun.agreePrivacy();
        login = run.follow();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private void submit() {
        AppRun.click(login.findViewById(R.id.tv_login_submit));
    }

    @Test
    public void logInChecksTheFormThenStoresTheUserAndOpensMain() {
        // The agreement box is checked before the fields, so with everything empty the first
        // message asks the user to read the agreements.
        submit();
        assertEquals("请您仔细阅读《用户协议》和《隐私协议》", Toasts.latest());

        ((CheckBox) login.findViewById(R.id.ischeckbox)).setChecked(true);
        submit();
        assertEquals("请输入用户名", Toasts.latest());

        AppRun.type(login.findViewById(R.id.et_input_phone), "teacher");
        submit();
        assertEquals("请输入密码", Toasts.latest());

        AppRun.type(login.findViewById(R.id.et_input_pwd), "wrong1");
        submit();
        // A wrong password leaves the login screen open, and only the toast reports it.
        Await.until(() -> "账号或密码错误".equals(Toasts.latest()));
        assertFalse(login.isFinishing());

        AppRun.type(login.findViewById(R.id.et_input_pwd), "123456");
        submit();

        assertEquals(SplashActivityTest.MAIN, run.follow().getClass().getName());
        assertTrue(login.isFinishing());
        assertEquals("1001", UserInfo.getUserPrefs().getString("user_id"));
        assertEquals("20001", UserInfo.getUserPrefs().getString("member_id"));
        assertEquals("王丽", UserInfo.getUserPrefs().getString("user_real_name"));
        assertEquals("13800000001", UserInfo.getUserPrefs().getString("phone_no"));
        // Only the token's length, 32 characters, is checked, since its value comes from the
        // server.
        assertEquals(32, UserInfo.getUserPrefs().getString("token").length());
    }

    @Test
    public void serverDownOffersARetryThatLogsInOnceItIsBack() {
        ((CheckBox) login.findViewById(R.id.ischeckbox)).setChecked(true);
        AppRun.type(login.findViewById(R.id.et_input_phone), "teacher");
        AppRun.type(login.findViewById(R.id.et_input_pwd), "123456");
        // With the server stopped the request fails, and the screen shows a retry dialog rather
        // than a toast.
        run.server.stop();
        submit();
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The restarted server's base URL is handed to the HTTP client, so the retry goes to
        // wherever the server now listens.
        HttpClient.setBaseUrl(run.server.start().baseUrl());
        AppRun.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(SplashActivityTest.MAIN, run.follow().getClass().getName());
    }

    @Test
    public void rememberPasswordFillsTheFormAtTheNextStart() {
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        ((CheckBox) login.findViewById(R.id.ischeckbox)).setChecked(true);
        AppRun.type(login.findViewById(R.id.et_input_phone), "teacher");
        AppRun.type(login.findViewById(R.id.et_input_pwd), "123456");
        submit();
        run.follow();

        // The remembered phone and password survive clearing the user prefs, so the next launch
        // still finds them.
        UserInfo.getUserPrefs().clear(); // signed out, as Settings' logout does
        run.launch();
        // Without a token the launch leads to the login screen rather than main.
        Activity next = run.follow();

        assertEquals(SplashActivityTest.LOGIN, next.getClass().getName());
        assertEquals("teacher", ((EditText) next.findViewById(R.id.et_input_phone)).getText().toString());
        assertEquals("123456", ((EditText) next.findViewById(R.id.et_input_pwd)).getText().toString());
        assertTrue(((CheckBox) next.findViewById(R.id.checkbox)).isChecked());
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        AppRun.click(login.findViewById(R.id.tv_agreement01));
        Activity agreement = run.follow();
        assertEquals(WEB, agreement.getClass().getName());
        assertEquals("https://wapi.learning.example/protocol/agreement", agreement.getIntent().getStringExtra("url"));

        // Finishing the web screen and moving the run back returns to the same login activity for
        // the second link.
        agreement.finish();
        run.back();
        AppRun.click(login.findViewById(R.id.tv_agreement02));
        Activity privacy = run.follow();
        assertEquals(WEB, privacy.getClass().getName());
        assertEquals("https://wapi.learning.example/protocol/tpolicy", privacy.getIntent().getStringExtra("url"));
    }
}
