/*
 * Signs in a freshly registered account and opens the profile screen from the Me tab. It changes
 * three fields in turn: the nickname through InputNameActivity's returned result, the sex through
 * the bottom popup, and the avatar through a queued picker result that is uploaded. Setup
 * registers the account by posting to the server directly, before any screen opens. After signing
 * out, a second login must show all three changes again.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.util.UserInfo;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.click;
import static testsupport.AppRun.type;

/**
 * Edit profile (我的 → 个人信息) for a newly registered teacher (no real name, so the nickname is
 * the name shown). Each change is kept by the stand-in and comes back with the next login.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    private static final String PHONE = "13600000006";
    private AppRun run;

    @Before
    public void setUp() {
        run = MeSession.server();
        // The send request has to come first, because smsCode reads the code the server kept for
        // this phone and the register form then carries that code.
        SignedIn.post(run, "/user/sendData", "phone=" + PHONE);
        SignedIn.post(run, "/user/register", "phone_no=" + PHONE + "&pwd=abc123&code=" + run.server.smsCode(PHONE));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void nicknameSexAndAvatarAreKeptAndComeBackAfterANewLogin() throws Exception {
        UserInfoActivity screen = MeSession.fromMe(run, PHONE, "abc123", R.id.ll_userinfo);
        assertEquals("用户0006", shown(screen, R.id.tv_user_name));
        assertEquals("男", shown(screen, R.id.tv_user_sex));

        // nickname: InputNameActivity hands the typed name back
        click(screen.findViewById(R.id.ll_user_name));
        // Robolectric does not deliver activity results by itself. So the request intent is
        // captured here, and it is fed back below with the input screen's result code and data
        // once that screen has finished.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        InputNameActivity input = run.follow();
        type(input.findViewById(R.id.input_code), "小周老师");
        click(input.findViewById(R.id.tv_right_text));
        run.back();
        shadowOf(screen).receiveResult(asked.intent, shadowOf(input).getResultCode(), AppRun.resultOf(input));
        Await.until(() -> "小周老师".equals(shown(screen, R.id.tv_user_name)));
        assertEquals("修改成功", Toasts.latest());

        // sex: the bottom popup's 女
        click(screen.findViewById(R.id.ll_user_sex));
        Dialog popup = ShadowDialog.getLatestDialog();
        click(popup.findViewById(R.id.tv_position_2));
        Await.until(() -> "女".equals(shown(screen, R.id.tv_user_sex)));

        // avatar: the picker hands back a photo, which is uploaded and set
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        // Writes a small file at the path the picker result will name, so the upload has real
        // bytes to send.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        Application app = RuntimeEnvironment.getApplication();
        // Grants the camera and storage permissions in Robolectric so that the photo flow finds
        // them granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Queues the picker's next result, so the avatar click gets this single image back.
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(photo.getPath(), 0, 1, "image/png")));
        click(screen.findViewById(R.id.ll_user_info_photo));
        // The stored photo becomes a server file URL only once the upload has answered and the
        // screen has saved it. Polling the stored value therefore waits for the whole avatar round
        // trip.
        Await.until(() -> UserInfo.getUserPrefs().getString("user_photo").contains("/files/"));
        String url = UserInfo.getUserPrefs().getString("user_photo");

        // a new login brings all three back from the stand-in
        MeSession.signedOut();
        UserInfoActivity again = MeSession.fromMe(run, PHONE, "abc123", R.id.ll_userinfo);
        assertEquals(url, UserInfo.getUserPrefs().getString("user_photo"));
        assertEquals("小周老师", shown(again, R.id.tv_user_name));
        assertEquals("女", shown(again, R.id.tv_user_sex));
    }
}
