/*
 * Feeds text to the scanner that opens from the Me tab, then checks which screen the app opens for
 * each kind of code and with which extras. setUp grants the camera permission before signing in,
 * so each tap on 扫一扫 starts the scanner at once instead of asking for the permission. scan() plays
 * one full round: tap, open the scanner with the text, return its result to MainActivity, then
 * wait for either a started activity or a new toast, so that a refused code also ends the wait.
 */
package com.velriria.aiteacher;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.velriria.aiteacher.activity.HomeworkActivity;
import com.velriria.aiteacher.activity.KnowledgeVideoPlayActivity;
import com.velriria.aiteacher.activity.ManualActivity;
import com.velriria.aiteacher.activity.MeSession;
import com.velriria.aiteacher.activity.ReportErrorActivity;
import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.click;

/** A code scanned from the Me tab is resolved by the server stand-in and opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    private AppRun run;
    private View me;
    private MainActivity main;

    @Before
    public void setUp() {
        run = MeSession.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        me = MeSession.meTab(run, "teacher", "123456");
        main = (MainActivity) run.current();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Taps 扫一扫, lets the scanner see the text, and returns what the app opens then (null if nothing). */
    private Intent scan(String text) {
        click(me.findViewById(R.id.ll_me_saoyisao));
        // Counted before the result arrives, so that only a toast raised by this scan ends the
        // wait below.
        int toasts = ShadowToast.shownToastCount();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), request.intent.getComponent().getClassName());
        while (run.nextStarted() != null) ;   // the scanner, opened here as its own screen
        // A copy of the request intent carries the text under EXTRA_SCAN_TEXT, leaving the request
        // itself as it was when it is passed back.
        Activity scanner = run.open(new Intent(request.intent).putExtra(CaptureActivity.EXTRA_SCAN_TEXT, text));
        // Leaves the scanner so that main is the current screen again before it receives the
        // result.
        run.back();
        shadowOf(main).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent[] next = new Intent[1];
        // The wait ends on whichever comes first; next[0] stays null when only a toast appeared,
        // which is how a refused code returns null.
        Await.until(() -> (next[0] = run.nextStarted()) != null || ShadowToast.shownToastCount() > toasts);
        return next[0];
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void scannedLinksOpenTheirScreens() {
        // Every case reuses the same tab and main screen; scan() drains earlier starts, so the
        // cases do not see each other's screens.
        Intent homework = scan("tongyiedu://app/homework/list?class_name=三年级一班&class_id=101&plate_id=1");
        assertEquals(HomeworkActivity.class.getName(), target(homework));
        assertEquals("101", homework.getStringExtra("class_id"));

        Intent video = scan("tongyiedu://app/knowledge/course?id=301&plate_id=1&class_id=101&subject_id=2&chapter_id=21");
        assertEquals(KnowledgeVideoPlayActivity.class.getName(), target(video));
        assertEquals("301", video.getStringExtra("knowledge_id"));

        Intent error = scan("tongyiedu://app/question/errorfound?id=5001&test_id=9&title=第1题&test_type=1");
        assertEquals(ReportErrorActivity.class.getName(), target(error));
        assertEquals("5001", error.getStringExtra("id"));
        assertEquals("9", error.getStringExtra("test_id"));

        Intent manual = scan("tongyiedu://app/homework/question/manual?subject_id=2&class_id=101&plate_id=1");
        assertEquals(ManualActivity.class.getName(), target(manual));
        assertEquals("2", manual.getStringExtra("subject_id"));

        assertEquals(LoginActivity.class.getName(), target(scan("tongyiedu://app/user/login")));

        // The part after # is kept and opened on the web host given in the url extra.
        Intent page = scan("tongyiedu://app/webview#/situation/report?id=7");
        assertEquals(X5WebViewActivity.class.getName(), target(page));
        assertEquals("https://m.learnhub.example/#/situation/report?id=7", page.getStringExtra("url"));

        // An https link outside the app's own scheme also opens the web screen, keeping only its
        // fragment.
        Intent other = scan("https://www.example.com/share#/news/12");
        assertEquals(X5WebViewActivity.class.getName(), target(other));
        assertEquals("https://m.learnhub.example/#/news/12", other.getStringExtra("url"));
    }

    @Test
    public void anUnknownCodeIsRefused() {
        // Plain text matches no route, so no screen opens and only the failure toast is shown.
        assertNull(scan("hello"));
        assertEquals("解析二维码失败", Toasts.latest());
    }
}
