/*
 * Publishes a version on the test server relative to the installed version code, then checks the
 * update dialog on the login screen and again after signing in to MainActivity. Publishing
 * installed + 1 for both values must give a dialog with no close button that cannot be cancelled,
 * and confirming it queues one DownloadManager request for the APK. Publishing installed + 1 with
 * 0 as the second value must give a dialog that can be closed and cancelled. The update dialog is
 * told apart from loading dialogs by its confirm button.
 */
package com.velriria.aiteacher;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;

import app.update.AppUpdater;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check on the login screen and in MainActivity against the version the stand-in publishes. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private AppRun run;
    private int installed;

    @Before
    public void setUp() {
        run = AppRun.withServer();
        // Read from the app itself, so every published version is relative to whatever build is
        // under test.
        installed = AppUtils.getAppVersionCode();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The update dialog, if one is showing. */
    private static Dialog shownUpdateDialog() {
        // Only a dialog that is still showing and has the confirm button counts, so dismissed
        // dialogs are skipped; null when there is none.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.dialog_update_confirm) != null)
                .findFirst().orElse(null);
    }

    private static Dialog awaitUpdateDialog() {
        // The check answers in the background, so the test polls until the dialog appears and then
        // looks it up again to return it.
        Await.until(() -> shownUpdateDialog() != null);
        return shownUpdateDialog();
    }

    /** Once the login screen's check has been answered (its loading dialog gone). */
    private static void awaitLoginCheck() {
        // While waiting, the login check shows a dialog holding a ProgressBar; once no showing
        // dialog holds one, the answer has been handled.
        Await.until(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && contains(d.getWindow().getDecorView(), ProgressBar.class)));
    }

    /**
     * Depth-first search of the view tree, the root included, for any view of the given type.
     */
    private static boolean contains(View view, Class<?> type) {
        if (type.isInstance(view)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (contains(group.getChildAt(i), type)) return true;
        }
        return false;
    }

    @Test
    public void loginScreenShowsAForcedUpdateAndConfirmHandsTheDownloadToDownloadManager() {
        run.server.publishVersion(installed + 1, installed + 1);
        Context app = RuntimeEnvironment.getApplication();
        // An active, connected Wi-Fi network is reported before launch, so the update flow sees
        // the device as online.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        run.launch();
        // The privacy prompt must be accepted before the launcher goes on to the login screen.
        AppRun.agreePrivacy();
        run.follow();

        Dialog dialog = awaitUpdateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_update_close).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_update_content)).getText().toString().contains("作业分析支持视频观看详情"));

        AppRun.click(dialog.findViewById(R.id.dialog_update_confirm));

        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request, so a single confirm queues a single download.
        assertEquals(1, downloads.getRequestCount());
        // The request is looked up by the id the updater stored, so this checks the updater's own
        // download.
        DownloadManager.Request request = downloads.getRequest(AppUpdater.getInstance().downloadId);
        assertEquals(run.server.baseUrl() + "/static/teacher-release.apk", shadowOf(request).getUri().toString());
    }

    @Test
    public void withoutANewerVersionNothingShowsThenMainShowsAnOptionalUpdate() {
        // The published code equals the installed one, so nothing is newer and the login check
        // must show no dialog.
        run.server.publishVersion(installed, 0);
        run.launch();
        AppRun.agreePrivacy();
        Activity login = run.follow();
        awaitLoginCheck();
        assertNull(shownUpdateDialog());

        // Published only after the login check has been answered, so only MainActivity's own check
        // can see the newer version.
        run.server.publishVersion(installed + 1, 0);
        ((CheckBox) login.findViewById(R.id.ischeckbox)).setChecked(true);
        AppRun.type(login.findViewById(R.id.et_input_phone), "teacher");
        AppRun.type(login.findViewById(R.id.et_input_pwd), "123456");
        AppRun.click(login.findViewById(R.id.tv_login_submit));
        Activity main = run.follow();
        assertEquals("com.velriria.aiteacher.MainActivity", main.getClass().getName());
        Dialog dialog = awaitUpdateDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_update_close).getVisibility());
        assertTrue(shadowOf(dialog).isCancelable());
        AppRun.click(dialog.findViewById(R.id.dialog_update_close));
        assertFalse(dialog.isShowing());
    }
}
