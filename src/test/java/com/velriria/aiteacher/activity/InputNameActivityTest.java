/*
 * Opens the nickname page from the profile screen and checks two outcomes of its save button. A
 * name that is too long keeps the page open and shows a toast, and an empty name closes the page
 * without setting a result. Each test gets its own server session from setUp and stops it in
 * tearDown.
 */
package com.velriria.aiteacher.activity;

import android.app.Activity;

import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.click;
import static testsupport.AppRun.type;

/** The nickname page of the edit-profile job (我的 → 个人信息 → 昵称): at most 6 characters, the typed name goes back. */
@RunWith(RobolectricTestRunner.class)
public class InputNameActivityTest {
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
     * Signs in, opens the profile from 我的 and taps its name row, then returns the page that tap
     * started.
     */
    private InputNameActivity open() {
        UserInfoActivity profile = MeSession.fromMe(run, "teacher", "123456", R.id.ll_userinfo);
        click(profile.findViewById(R.id.ll_user_name));
        return run.follow();
    }

    @Test
    public void sevenCharactersAreRefused() {
        InputNameActivity screen = open();
        // Seven characters, one past the six-character limit.
        type(screen.findViewById(R.id.input_code), "一二三四五六七");
        click(screen.findViewById(R.id.tv_right_text));
        assertEquals("亲，昵称要小于6个字符哟！", Toasts.latest());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEmptyNameGoesBackWithoutAResult() {
        InputNameActivity screen = open();
        // Nothing is typed, so the field is still empty when save is tapped.
        click(screen.findViewById(R.id.tv_right_text));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
