/*
 * Walks the complaint flow from a student's profile through the reason list and the form to the
 * success screen, then reads the complaint the server recorded. The form first refuses empty text,
 * then refuses a missing picture. After that, PictureSelector hands back a prepared picture and
 * the form submits. The recorded img_url is fetched and compared byte for byte with the chosen
 * file, which shows the upload reached the server.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.click;
import static testsupport.AppRun.later;
import static testsupport.AppRun.type;

/** Complaining about a student (member profile → reason → form → success). */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private AppRun run;

    @Before
    public void setUp() {
        run = AppRun.withServer();
        // Grants camera and storage permissions up front so the form's picture step is not held up
        // by permission checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void picksAReasonAttachesAPictureAndSendsTheComplaint() throws Exception {
        click(FromStart.profile(run, "张小明").findViewById(R.id.infoLayout));
        ReportReasonActivity reasons = run.follow();
        // Waits for the four reasons. later(100) then lets the rows lay out, since
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        Await.until(() -> reasons.reasonAdapter.getItemCount() == 4);
        later(100);
        ((RecyclerView) reasons.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(1).itemView.performClick();   // 辱骂他人
        ReportActivity form = run.follow();
        assertEquals("请输入投诉内容", ((TextView) form.findViewById(R.id.et_report_text)).getHint().toString());

        // Empty text is refused first, with a toast matching the hint's wording.
        type(form.findViewById(R.id.et_report_text), "");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请输入投诉内容", Toasts.latest());
        type(form.findViewById(R.id.et_report_text), "在班级群里骂人");
        click(form.findViewById(R.id.tv_submit));
        assertEquals("请选择图片证据", Toasts.latest());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "evidence.png");
        // A four-byte file is enough, because only its bytes are compared after upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Queues the result the picker will return when iv_pic_add is tapped, so no picker screen
        // has to be driven.
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(picture.getPath(), 0, 1, "image/png")));
        click(form.findViewById(R.id.iv_pic_add));
        assertEquals("1张/1张", ((TextView) form.findViewById(R.id.tv_pic_num)).getText().toString());

        click(form.findViewById(R.id.tv_submit));
        ReportSuccessActivity done = run.follow();
        assertEquals("投诉成功", ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
        // The first complaints record is the one just sent. pass_user_id is the student whose
        // profile was opened.
        JsonObject kept = JsonParser.parseString(run.server.records("complaints")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("2001", kept.get("pass_user_id").getAsString());
        assertEquals("在班级群里骂人", kept.get("content").getAsString());
        String url = kept.get("img_url").getAsString();
        // The url is passed as the assertion message, so a failure shows it.
        assertTrue(url, url.startsWith(run.server.baseUrl() + "/files/"));
        // Fetches the uploaded file from the server; its bytes must equal the local file's
        // exactly.
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
    }
}
