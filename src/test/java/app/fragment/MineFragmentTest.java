/*
 * Drives the Me tab of a signed-in session against the test server, checking the header text, the
 * eye-care overlay and the scan entry. Each test gets a fresh AppRun from MeSession.server() in
 * setUp and stops it in tearDown, so no session state carries from one test to the next. tinted
 * looks through every window view in the process, not the activity's own view tree, and counts a
 * view only if it belongs to that activity's context and has the eye-care colour as its
 * background.
 */
package app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.velriria.aiteacher.MainActivity;
import com.velriria.aiteacher.R;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.velriria.aiteacher.activity.AddClassActivity;
import com.velriria.aiteacher.activity.MeSession;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import app.util.UserInfo;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.click;

/** The Me tab, its eye-care switch and its scan. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private AppRun run;

    @Before
    public void setUp() {
        // tearDown calls stop() on this without a null check, so setUp must always assign it.
        run = MeSession.server();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Signs in from the launcher and taps the 我的 tab. */
    private View meTab() {
        return MeSession.meTab(run, "teacher", "123456");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether the eye-care overlay (R.color.eyecare) covers this activity's screen. */
    private static boolean tinted(Activity activity) {
        // The overlay is recognised by colour alone: a window view whose background is a
        // ColorDrawable of exactly this colour counts.
        int eyecare = activity.getResources().getColor(R.color.eyecare);
        // WindowManagerGlobal is hidden API, so its singleton and its window list are reached by
        // reflection; the list holds the root view of every window in the process.
        Object global = ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
        List<View> views = ReflectionHelpers.callInstanceMethod(global, "getWindowViews");
        for (View v : views) {
            // Comparing contexts by identity keeps one activity's overlay from making another
            // activity look tinted.
            if (v.getContext() == activity && v.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) v.getBackground()).getColor() == eyecare) return true;
        }
        return false;
    }

    @Test
    public void showsTheNameIdAndAvatarAndRefreshesOnPull() {
        View me = meTab();
        assertEquals("王丽", text(me, R.id.tv_username));
        assertEquals("ID：20001", text(me, R.id.tv_userinfo_userid));
        assertTrue(AppRun.texts(me).startsWith("意见反馈\n扫一扫\n帮助中心\n设置\n个人信息\n护眼模式\n"));
        // With the stored real name blanked, a pull must refresh the header to a different name
        // than the one first shown.
        UserInfo.getUserPrefs().put("user_real_name", "");
        AppRun.pull(me);
        Await.until(() -> "王老师".equals(text(me, R.id.tv_username)));
        // The pause lets the next pull start a fresh refresh instead of landing on one still in
        // progress.
        AppRun.later(2_000);   // the header closes
        // With the user name also blank, the header is expected to show the numeric ID as the
        // name.
        UserInfo.getUserPrefs().put("user_name", "");
        AppRun.pull(me);
        Await.until(() -> "20001".equals(text(me, R.id.tv_username)));
    }

    @Test
    public void eyeCareTintsEveryScreenSurvivesARestartAndGoesWhenOff() {
        View me = meTab();
        Activity main = run.current();
        assertFalse(tinted(main));
        // Switching the mode on must tint the main screen that is already open, without a restart.
        click(me.findViewById(R.id.iv_eye_mode));
        assertTrue(tinted(main));
        click(me.findViewById(R.id.ll_me_setting));
        // A screen opened after the switch must carry its own overlay.
        Activity settings = run.follow();
        assertTrue(tinted(settings));
        // onBackPressed closes the settings screen, and run.back() moves the run back to the
        // screen before it.
        settings.onBackPressed();
        run.back();
        assertFalse(tinted(settings));   // a closed screen takes its overlay with it

        // The setting must outlive the activities, since tinted is then checked on a newly created
        // MainActivity.
        run.launch();   // the app started again: splash, then the main screen, still tinted
        MainActivity main2 = run.follow();
        assertTrue(tinted(main2));
        // The click goes to the parent of tab 2's title view; the test then waits for fragment 2
        // to resume before using its view.
        click((View) ((CommonTabLayout) main2.findViewById(R.id.tabLayout)).getTitleView(2).getParent());
        Await.until(() -> main2.fragments.get(2).isResumed());
        View me2 = main2.fragments.get(2).getView();
        // Switching off on the new main screen must remove its overlay, and screens opened
        // afterwards must stay untinted.
        click(me2.findViewById(R.id.iv_eye_mode));
        assertFalse(tinted(main2));
        click(me2.findViewById(R.id.ll_me_setting));
        assertFalse(tinted(run.follow()));
    }

    @Test
    public void scanAsksForTheCameraThenRoutesTheScannedCode() {
        View me = meTab();
        MainActivity main = (MainActivity) run.current();
        // With the camera permission not yet granted, the first tap only asks for it.
        click(me.findViewById(R.id.ll_me_saoyisao));
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(me.findViewById(R.id.ll_me_saoyisao));
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        assertEquals(6, scan.requestCode);
        while (run.nextStarted() != null) ;   // the scanner, as its own activity, is opened below
        // The scanner's result is set before it opens; its result code and intent are then handed
        // back to main as if a code had been scanned.
        CaptureActivity.setNextResult("https://api.edu.example/qr/class/101");
        Activity scanner = run.open(scan.intent);
        shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent[] next = new Intent[1];
        // Routing the result may be asynchronous, so the test polls; the one-element array lets
        // the lambda store the intent it found.
        Await.until(() -> (next[0] = run.nextStarted()) != null);
        assertEquals(AddClassActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
