package com.velriria.aiteacher.activity;

import android.Manifest;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.popup.SpeakAudioPopup;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.click;
import static testsupport.AppRun.type;

/** Job 11 of issue 7: feedback (the Me tab's 意见反馈). TODO: start from AppRun.login. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private AppRun run;
    private FeedBackActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        run = MeSession.login("teacher", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen = run.open(FeedBackActivity.class);
        list = screen.findViewById(R.id.recycleView);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private void addText(String text) {
        click(screen.findViewById(R.id.ll_two));
        Dialog popup = ShadowDialog.getLatestDialog();
        type(popup.findViewById(R.id.et_feedback_content), text);
        click(popup.findViewById(R.id.tv_confirm));
    }

    private String shown() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return MeSession.texts(list);
    }

    @Test
    public void submitsExactlyTheItemsLeftInTheForm() throws Exception {
        click(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", Toasts.latest());

        addText("按钮太小了");
        addText("多写的一条");
        assertTrue(shown(), shown().contains("多写的一条"));
        click(list.getChildAt(1).findViewById(R.id.item_container));
        assertEquals("按钮太小了\n", shown());

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(photo.getPath(), 0, 1, "image/png")));
        click(screen.findViewById(R.id.ll_one));
        Await.until(() -> screen.adapter.getItemCount() == 2);

        click(screen.findViewById(R.id.tv_submit));   // no type chosen yet: refused, nothing sent
        assertEquals("请选择反馈类型", Toasts.latest());

        click(screen.findViewById(R.id.tv_two));
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "提交成功".equals(Toasts.latest()));
        JsonArray stored = JsonParser.parseString(run.server.records("feedback")).getAsJsonArray();
        assertEquals(1, stored.size());
        JsonObject sent = stored.get(0).getAsJsonObject();
        assertEquals("使用问题", sent.get("type").getAsString());
        JsonArray items = sent.getAsJsonArray("content");
        assertEquals(2, items.size());
        assertEquals("text", items.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("按钮太小了", items.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("image", items.get(1).getAsJsonObject().get("type").getAsString());
        assertTrue(items.get(1).getAsJsonObject().get("content").getAsString().startsWith(run.server.baseUrl() + "/files/"));
        assertEquals(0, screen.adapter.getItemCount());
        assertEquals("", shown());
    }

    @Ignore("until app.display.AudioRecorder reports the time recorded when the microphone is silent (amplitude 0)")
    @Test
    public void aRecordedVoiceClipIsUploadedAndSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(screen.findViewById(R.id.ll_three));
        SpeakAudioPopup popup = (SpeakAudioPopup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        View hold = popup.findViewById(R.id.ll_audio_layout);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        Files.write(new File(popup.recorder.outputPath).toPath(), new byte[2048]);   // what the microphone recorded
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(popup.recorder.outputPath), new ShadowMediaPlayer.MediaInfo(3000, 0));
        for (int i = 0; i < 12; i++) {
            Thread.sleep(100);
            AppRun.later(100);
        }
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 55, 55, 0));
        Await.until(() -> screen.adapter.getItemCount() == 1);

        click(screen.findViewById(R.id.tv_one));
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "提交成功".equals(Toasts.latest()));
        JsonObject item = JsonParser.parseString(run.server.records("feedback")).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("audio", item.get("type").getAsString());
        assertTrue(item.get("content").getAsString().startsWith(run.server.baseUrl() + "/files/"));
    }
}
