/*
 * Tests the settings screen opened from the 我的 tab after signing in as teacher. setUp keeps the
 * main screen and the settings screen in fields, so logout can check that both close. The tests
 * cover the bound phone and version display, a mobile data switch kept in prefs across reopening,
 * and links to the agreement, privacy and system permission pages. They also cover the manual
 * update check against the server's published version, a password change gated on a bound phone,
 * and logout. text and icon read a TextView's text and the resource an ImageView's drawable came
 * from.
 */
package com.velriria.aiteacher.activity.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.velriria.aiteacher.MainActivity;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.ChangePwdActivity;
import com.velriria.aiteacher.activity.MeSession;
import com.velriria.aiteacher.activity.SignedIn;
import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.util.UserInfo;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.click;

/** The settings page (我的 → 设置). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private AppRun run;
    private SettingActivity screen;
    private MainActivity main;

    @Before
    public void setUp() {
        run = MeSession.server();
        // Signs in, opens the 我的 tab and taps its settings row.
        click(MeSession.meTab(run, "teacher", "123456").findViewById(R.id.ll_me_setting));
        // Read before follow(), which moves on to the settings screen; afterwards current() would
        // no longer be the main screen.
        main = (MainActivity) run.current();
        screen = run.follow();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int icon(int id) {
        // Robolectric's shadow drawable records the resource id it was inflated from, so icons are
        // compared by drawable id.
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsThePhoneAndVersionAndKeepsTheMobileDataSwitch() {
        assertEquals("13800000001", text(R.id.bind_phone_textview));
        // getAppVersionName() is null when the manifest sets no versionName, and the next line
        // would then compare against "V null".
        assertNotNull("the manifest names no android:versionName", AppUtils.getAppVersionName());
        assertEquals("V " + AppUtils.getAppVersionName(), text(R.id.present_verson_textview));
        // The mobile data switch starts off.
        assertEquals(R.drawable.gclose, icon(R.id.net_imageview));

        click(screen.findViewById(R.id.net_imageview));
        assertEquals(R.drawable.gopen, icon(R.id.net_imageview));
        // The new state is written to the "network" prefs under the key "network".
        assertTrue(UserInfo.getPrefs("network").getBoolean("network"));
        // The screen is finished and reopened from the main screen, so the open icon below must
        // come from the stored pref, not from the old screen's state.
        screen.finish();
        run.back();
        click(run.current().findViewById(R.id.ll_me_setting));
        SettingActivity again = run.follow();
        assertEquals(R.drawable.gopen, shadowOf(((ImageView) again.findViewById(R.id.net_imageview)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void opensTheAgreementPrivacyAndPermissionPages() {
        click(screen.findViewById(R.id.user_agreement_layout));
        // Each page's address travels in the "url" extra of the started intent.
        assertEquals("https://api.school.example/protocol/agreement", run.nextStarted().getStringExtra("url"));
        click(screen.findViewById(R.id.user_yinsi_layout));
        Intent privacy = run.nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("https://api.school.example/protocol/tpolicy", privacy.getStringExtra("url"));
        click(screen.findViewById(R.id.user_permission_setting));
        Intent system = run.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        // The system app details page is opened with a package: URI for this app.
        assertEquals("package:" + screen.getPackageName(), system.getDataString());
    }

    @Test
    public void theManualCheckSaysUpToDateOrOffersTheUpdate() {
        click(screen.findViewById(R.id.ll_check_update));
        // The server's version is not newer yet, so the check shows the up-to-date toast.
        Await.until(() -> "当前已是最新版本！".equals(Toasts.latest()));

        // Publishes a version code one higher than the installed one, so the next check finds an
        // update.
        run.server.publishVersion(AppUtils.getAppVersionCode() + 1, 0);
        click(screen.findViewById(R.id.ll_check_update));
        Await.until(() -> {   // the update dialog with the server's release notes
            Dialog shown = ShadowDialog.getLatestDialog();
            // Waits for a dialog that is showing and contains the server's release notes text.
            return shown != null && shown.isShowing() && AppRun.texts(shown.getWindow().getDecorView()).contains("修复已知问题");
        });
    }

    @Test
    public void changingThePasswordNeedsABoundPhone() {
        // A phone_bind of "0" blocks the change with a toast to bind a phone first.
        UserInfo.getUserPrefs().put("phone_bind", "0");
        click(screen.findViewById(R.id.modify_pass_layout));
        assertEquals("请先绑定手机！", Toasts.latest());

        UserInfo.getUserPrefs().put("phone_bind", "1");
        click(screen.findViewById(R.id.modify_pass_layout));
        ChangePwdActivity form = run.follow();
        TextView phone = form.findViewById(R.id.input_message);
        assertEquals("13800000001", phone.getText().toString());
        // The bound phone is filled in and cannot be edited.
        assertFalse(phone.isEnabled());
        click(form.findViewById(R.id.text_xuzhi));
        // Tapping text_xuzhi requests an SMS code; the server records the code per number, and the
        // test waits for it to arrive.
        Await.until(() -> run.server.smsCode("13800000001") != null);
        // The code goes into input_phone, and the new password goes into input_captcha and
        // input_email as entry and repeat.
        AppRun.type(form.findViewById(R.id.input_phone), run.server.smsCode("13800000001"));
        AppRun.type(form.findViewById(R.id.input_captcha), "newpass1");
        AppRun.type(form.findViewById(R.id.input_email), "newpass1");
        click(form.findViewById(R.id.text_save));
        Await.until(() -> "修改成功".equals(Toasts.latest()));
        // Advances the clock past the delay after the success toast, after which login is started
        // and settings finishes.
        AppRun.later(1_500);
        assertEquals(LoginActivity.class.getName(), run.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // A code of 0 shows that the server now accepts the new password.
        assertEquals(0, SignedIn.post(run, "/user/login", "username=teacher&pwd=newpass1").get("code").getAsInt());
    }

    @Test
    public void logoutClearsTheUserAndGoesToLogin() {
        click(screen.findViewById(R.id.set_exit_login));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出登录", shadowOf(confirm).getTitle().toString());
        // Confirming clears the stored token and leaves for the login page.
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("", UserInfo.getUserPrefs().getString("token"));
        assertEquals(LoginActivity.class.getName(), run.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Main must be gone too, or back from login would reopen the signed-out tabs.
        assertTrue(main.isFinishing() || main.isDestroyed());   // no way back into the signed-out tabs
        // With the token empty, a fresh launch routes to login.
        run.launch();   // the next start goes to the login page
        assertEquals(LoginActivity.class, run.follow().getClass());
    }
}
