package com.velriria.aiteacher.activity;

import android.content.Intent;

import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.UserInfo;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;
import static testsupport.AppRun.type;

/** Job 5 of issue 7: bind or unbind a phone (opened as SettingActivity's 绑定手机 opens it). TODO: start from AppRun.login. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindActivityTest {
    private AppRun run;

    @Before
    public void setUp() {
        run = MeSession.login("teacher2", "654321");   // no phone bound
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private PhoneBindActivity open() {
        return run.open(new Intent(RuntimeEnvironment.getApplication(), PhoneBindActivity.class)
                .putExtra("phone_bind", UserInfo.getUserPrefs().getString("phone_bind")));
    }

    @Test
    public void bindsWithTheSentCodeAfterAWrongOneIsRefused() {
        PhoneBindActivity screen = open();
        type(screen.findViewById(R.id.et_input_phone), "13700000009");
        click(screen.findViewById(R.id.tv_code));
        Await.until(() -> run.server.smsCode("13700000009") != null);
        String code = run.server.smsCode("13700000009");
        type(screen.findViewById(R.id.et_input_code), code.equals("000000") ? "111111" : "000000");
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "验证码错误".equals(Toasts.latest()));
        assertEquals("0", UserInfo.getUserPrefs().getString("phone_bind"));

        type(screen.findViewById(R.id.et_input_code), code);
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "绑定成功".equals(Toasts.latest()));
        assertEquals("13700000009", UserInfo.getUserPrefs().getString("phone_no"));
        assertEquals("1", UserInfo.getUserPrefs().getString("phone_bind"));
        assertFalse(screen.isFinishing());
        AppRun.later(1500);
        assertTrue(screen.isFinishing());
        MeSession.store(run, "13700000009", "654321");   // the stand-in keeps the phone: it now logs in with it
        assertEquals("13700000009", UserInfo.getUserPrefs().getString("phone_no"));
    }

    @Test
    public void unbindsTheBoundPhone() {
        MeSession.store(run, "teacher", "123456");   // phone 13800000001 bound
        PhoneBindActivity screen = open();
        type(screen.findViewById(R.id.et_input_phone), "13800000001");
        click(screen.findViewById(R.id.tv_code));
        Await.until(() -> run.server.smsCode("13800000001") != null);
        type(screen.findViewById(R.id.et_input_code), run.server.smsCode("13800000001"));
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "解除绑定".equals(Toasts.latest()));
        assertEquals("", UserInfo.getUserPrefs().getString("phone_no"));
        assertEquals("0", UserInfo.getUserPrefs().getString("phone_bind"));
    }
}
