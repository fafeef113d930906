/*
 * Drives the app's launch path under Robolectric, with a fresh AppRun and its local server built
 * in setUp and stopped in tearDown. A first launch shows the consent dialog: agreeing stores
 * consent and opens login, and disagreeing exits the process with nothing stored. A later launch
 * skips the dialog and goes to login, or to the main tabs when a session is stored. appInits
 * counts the lifecycle callbacks that App's nested classes registered, so a test can check that
 * initialization ran exactly once.
 */
package com.velriria.aiteacher.activity.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.velriria.aiteacher.App;
import com.velriria.aiteacher.R;

import app.util.UserInfo;

import java.security.Permission;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The start: first launch with the privacy dialog, later launches routed by the stored session. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Compared with getClass().getName(), so the tests match the screen by class name alone.
     */
    static final String LOGIN = "com.velriria.aiteacher.activity.login.LoginActivity";
    static final String MAIN = "com.velriria.aiteacher.MainActivity";
    private AppRun run;

    @Before
    public void setUp() {
        run = AppRun.withServer();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** How many times App.init() registered its activity lifecycle callbacks. */
    static long appInits() {
        // Reads the Application's private list of registered lifecycle callbacks by reflection,
        // since no public getter exposes it.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        // Keeps only instances of classes named App$..., for example an anonymous App$1, so
        // callbacks registered by other code are not counted; a second init would add a second
        // entry and give 2.
        return callbacks.stream().filter(c -> c.getClass().getName().startsWith(App.class.getName() + "$")).count();
    }

    @Test
    public void firstLaunchAgreeStoresConsentInitsOnceAndOpensLogin() {
        // No consent is stored yet, so the launch shows the privacy dialog.
        run.launch();
        AlertDialog dialog = AppRun.privacyDialog();
        assertNotNull(dialog);
        assertEquals("同意", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());

        AppRun.agreePrivacy();

        // Consent lives in the "private" prefs under the key "private"; the next launch reads it
        // to skip the dialog.
        assertTrue(UserInfo.getPrefs("private").getBoolean("private"));
        Activity login = run.follow();
        assertEquals(LOGIN, login.getClass().getName());
        assertNotNull(login.findViewById(R.id.et_input_phone));
        assertNotNull(login.findViewById(R.id.tv_login_submit));
        assertNotNull(App.getAppContext());
        // A count of 1 shows that agreeing ran the deferred init and did not run it twice.
        assertEquals(1, appInits());
    }

    @Test
    public void firstLaunchDisagreeClosesTheApp() {
        Activity splash = run.launch();
        // Kept so the finally block can put the JVM's own manager back.
        SecurityManager system = System.getSecurityManager();
        // Every permission check passes, so only checkExit changes behaviour; it throws instead of
        // exiting, which keeps the test JVM alive and carries the status in the message.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) {}
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            AppRun.click(AppRun.privacyDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
            // Reached only if tapping the negative button did not try to exit.
            fail("the app did not exit");
        } catch (SecurityException e) {
            // The disagree path exits with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored even on failure, or later tests would run with exit blocked.
            System.setSecurityManager(system);
        }
        assertTrue(splash.isFinishing());
        assertFalse(UserInfo.getPrefs("private").getBoolean("private"));
        // No next activity was started, so disagreeing leads nowhere but out.
        assertNull(run.nextStarted());
    }

    @Test
    public void laterLaunchWithoutTokenOpensLoginAndInitsOnce() {
        UserInfo.getPrefs("private").put("private", true);
        // Calling onCreate again after storing consent acts as a restart in which init runs at
        // once.
        App.getInstance().onCreate(); // the process starts again, consent stored

        Activity splash = run.launch();

        assertNull(AppRun.privacyDialog());
        assertEquals(LOGIN, run.follow().getClass().getName());
        assertTrue(splash.isFinishing()); // back from login leaves the app, not a blank splash
        // Still 1 although onCreate ran again here, so the later launch does not register the
        // callbacks a second time.
        assertEquals(1, appInits());
    }

    @Test
    public void laterLaunchWithStoredSessionOpensMainWithThreeTabs() {
        run.login("teacher", "123456");
        // The login stored the server's member id for this account, which routes the launch to the
        // main screen.
        assertEquals("20001", UserInfo.getUserPrefs().getString("member_id"));

        run.launch();
        FragmentActivity main = run.follow();

        assertEquals(MAIN, main.getClass().getName());
        CommonTabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        assertEquals("班级", tabs.getTitleView(0).getText().toString());
        assertEquals("资料", tabs.getTitleView(1).getText().toString());
        assertEquals("我的", tabs.getTitleView(2).getText().toString());
        // The pager starts on the first tab.
        assertEquals(0, pager.getCurrentItem());

        // The title's parent, the whole tab item, is clicked, as a user's tap would land.
        AppRun.click((View) tabs.getTitleView(2).getParent());
        // Page switches finish later, so this waits until the fragment at position 2 is resumed.
        Await.until(() -> shown(main, 2) != null);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("app.fragment.MineFragment", shown(main, 2).getClass().getName());

        AppRun.click((View) tabs.getTitleView(1).getParent());
        Await.until(() -> shown(main, 1) != null);
        assertEquals(1, tabs.getCurrentTab());
        assertEquals("app.fragment.FileListFragment", shown(main, 1).getClass().getName());
    }

    /** The page ViewPager2 shows at a position, once resumed. */
    private static Fragment shown(FragmentActivity main, int position) {
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which equals the
        // position by default, for example "f2".
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("f" + position);
        // Returns null until the page is resumed, so a fragment that exists but is not yet on
        // screen does not count as shown.
        return f != null && f.isResumed() ? f : null;
    }
}
