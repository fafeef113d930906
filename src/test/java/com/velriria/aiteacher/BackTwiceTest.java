/*
 * Checks that back on the main screen first shows a warning toast, that a second back more than
 * two seconds later only warns again, and that a second back in time finishes the activity and
 * calls System.exit(0). A temporary SecurityManager whose checkExit throws turns that exit into an
 * exception, so the JVM running the tests keeps going.
 */
package com.velriria.aiteacher;

import android.view.KeyEvent;

import com.velriria.aiteacher.activity.MeSession;

import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRun;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Back twice within 2 s on the main screen leaves the app; a lone back only warns. */
@RunWith(RobolectricTestRunner.class)
public class BackTwiceTest {
    private final AppRun run = MeSession.server();

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Sends both halves of a key press, as a real tap on back would.
     */
    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesTheApp() throws Exception {
        MainActivity main = (MainActivity) run.login("teacher", "123456");
        back(main);
        assertEquals("再按一次退出程序", Toasts.latest());
        assertFalse(main.isFinishing());
        int warnings = ShadowToast.shownToastCount();
        // This is a real wait in wall-clock time, just past the two-second window.
        Thread.sleep(2_100);   // too late for a second press: it only warns again
        back(main);
        assertEquals(warnings + 1, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        SecurityManager system = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other check is allowed, so that installing this manager and later restoring
            // the old one are not refused.
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            back(main);
            fail("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // The previous manager is put back even when an assertion above fails.
            System.setSecurityManager(system);
        }
        assertTrue(main.isFinishing());
    }
}
