/*
 * Binds and unbinds a phone through the settings screen, reading the SMS code the test server
 * recorded for each number. The first test has a user with no phone send a wrong code and then the
 * right one. It checks the user prefs after each, checks that the screen closes after a delay, and
 * finally logs in again with the phone number. The second test unbinds the phone of a user who
 * already has one bound.
 */
package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.widget.TextView;

import com.velriria.aiteacher.R;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;
import static testsupport.AppRun.type;

/** Bind or unbind a phone (我的 → 设置 → 绑定手机). */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindActivityTest {
    private AppRun run;

    @Before
    public void setUp() {
        run = MeSession.server();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Reads a label's text by view id on any screen. The id must belong to a TextView, or the cast
     * fails.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void bindsWithTheSentCodeAfterAWrongOneIsRefused() {
        // teacher2 has no phone bound, so the screen opens in bind mode with the title 绑定手机.
        PhoneBindActivity screen = MeSession.fromSettings(run, "teacher2", "654321", R.id.bind_phone_layout);   // no phone bound
        assertEquals("绑定手机", text(screen, R.id.tv_title));
        type(screen.findViewById(R.id.et_input_phone), "13700000009");
        click(screen.findViewById(R.id.tv_code));
        // The code exists only after the server records it for this number, so the test waits
        // before reading it.
        Await.until(() -> run.server.smsCode("13700000009") != null);
        String code = run.server.smsCode("13700000009");
        // Makes a wrong code that can never equal the sent one. If the sent code is 000000 it
        // types 111111; for any other code it types 000000.
        type(screen.findViewById(R.id.et_input_code), code.equals("000000") ? "111111" : "000000");
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "验证码错误".equals(Toasts.latest()));
        // The refused code leaves phone_bind at 0.
        assertEquals("0", UserInfo.getUserPrefs().getString("phone_bind"));

        type(screen.findViewById(R.id.et_input_code), code);
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "绑定成功".equals(Toasts.latest()));
        assertEquals("13700000009", UserInfo.getUserPrefs().getString("phone_no"));
        assertEquals("1", UserInfo.getUserPrefs().getString("phone_bind"));
        // Right after success the screen is still open; it is finishing only once 1500 ms have
        // passed.
        assertFalse(screen.isFinishing());
        AppRun.later(1500);
        assertTrue(screen.isFinishing());

        MeSession.signedOut();   // the stand-in keeps the phone: a new login with it shows it bound
        // Logs in with the phone number and teacher2's password; 设置's bind row then shows the
        // number.
        Activity settings = MeSession.fromMe(run, "13700000009", "654321", R.id.ll_me_setting);
        assertEquals("13700000009", text(settings, R.id.bind_phone_textview));
    }

    @Test
    public void unbindsTheBoundPhone() {
        PhoneBindActivity screen = MeSession.fromSettings(run, "teacher", "123456", R.id.bind_phone_layout);
        // teacher already has a phone bound, so the same screen opens in unbind mode.
        assertEquals("解除绑定", text(screen, R.id.tv_title));
        type(screen.findViewById(R.id.et_input_phone), "13800000001");
        click(screen.findViewById(R.id.tv_code));
        Await.until(() -> run.server.smsCode("13800000001") != null);
        type(screen.findViewById(R.id.et_input_code), run.server.smsCode("13800000001"));
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "解除绑定".equals(Toasts.latest()));
        // Unbinding empties phone_no and sets phone_bind back to 0.
        assertEquals("", UserInfo.getUserPrefs().getString("phone_no"));
        assertEquals("0", UserInfo.getUserPrefs().getString("phone_bind"));
    }
}
