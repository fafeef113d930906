/*
 * Exercises the feedback form reached from the settings page. Text, picture and voice items are
 * added to a list, a feedback type is chosen, and submit posts them to the server. The test then
 * reads the server's stored "feedback" records back and checks them. setUp signs in with camera
 * and storage permissions already granted, and keeps the screen and its recycler for the helpers.
 * addText goes through the text popup; shown forces a layout pass before reading rows. The voice
 * tests install a recorder shadow and drive the hold-to-talk popup with raw touch events.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.popup.SpeakAudioPopup;

import app.display.AppDirs;

import http.HttpClient;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.ShadowLoudMediaRecorder;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.click;
import static testsupport.AppRun.type;

/** Feedback (我的 → 意见反馈). */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private AppRun run;
    private FeedBackActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        run = MeSession.server();
        // Granted before the screen opens, so the picture picker path is not stopped by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen = MeSession.fromMe(run, "teacher", "123456", R.id.ll_feedback);
        // The recycler that shown() lays out and reads; tests also take rows from it by child
        // index.
        list = screen.findViewById(R.id.recycleView);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private void addText(String text) {
        // Opens the text popup; the typed text becomes one item once the popup's confirm is
        // tapped.
        click(screen.findViewById(R.id.ll_two));
        Dialog popup = ShadowDialog.getLatestDialog();
        type(popup.findViewById(R.id.et_feedback_content), text);
        click(popup.findViewById(R.id.tv_confirm));
    }

    private String shown() {
        // A RecyclerView attaches no child rows until it is measured and laid out, so this
        // 1080x1920 pass makes the rows exist before texts() or getChildAt reads them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return AppRun.texts(list);
    }

    @Test
    public void submitsExactlyTheItemsLeftInTheForm() throws Exception {
        // Submitting with no items is refused with a toast, before the type check is ever reached.
        click(screen.findViewById(R.id.tv_submit));
        assertEquals("请输入反馈内容", Toasts.latest());

        addText("按钮太小了");
        addText("多写的一条");
        assertTrue(shown(), shown().contains("多写的一条"));
        // Tapping the second row's container removes that item; the list then reads only the first
        // text followed by texts()'s trailing newline.
        click(list.getChildAt(1).findViewById(R.id.item_container));
        assertEquals("按钮太小了\n", shown());

        // The picture is written into the cache folder so that the path handed back by the picker
        // points at a real file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        // setNextResult queues the result that the picker returns the next time it opens, so
        // tapping ll_one adds the picture without any gallery UI.
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(photo.getPath(), 0, 1, "image/png")));
        click(screen.findViewById(R.id.ll_one));
        Await.until(() -> screen.adapter.getItemCount() == 2);

        click(screen.findViewById(R.id.tv_submit));   // no type chosen yet: refused, nothing sent
        assertEquals("请选择反馈类型", Toasts.latest());

        click(screen.findViewById(R.id.tv_two));
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "提交成功".equals(Toasts.latest()));
        // records() returns the server's stored feedback as JSON array text; a single entry proves
        // that the refused submit above sent nothing.
        JsonArray stored = JsonParser.parseString(run.server.records("feedback")).getAsJsonArray();
        assertEquals(1, stored.size());
        JsonObject sent = stored.get(0).getAsJsonObject();
        assertEquals("使用问题", sent.get("type").getAsString());
        JsonArray items = sent.getAsJsonArray("content");
        assertEquals(2, items.size());
        assertEquals("text", items.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals("按钮太小了", items.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("image", items.get(1).getAsJsonObject().get("type").getAsString());
        // The image item carries a URL under the server's /files/ path, so the picture was
        // uploaded before the feedback was posted.
        assertTrue(items.get(1).getAsJsonObject().get("content").getAsString().startsWith(run.server.baseUrl() + "/files/"));
        // After a successful submit the form's item list is emptied, and the recycler then shows
        // no text at all.
        assertEquals(0, screen.adapter.getItemCount());
        assertEquals("", shown());
    }

    @Test
    public void aFailedSubmitThenAGoodOneSendsEachItemOnce() {
        addText("按钮太小了");
        click(screen.findViewById(R.id.tv_one));
        run.server.stop();                              // the network is gone
        click(screen.findViewById(R.id.tv_submit));
        // Submitting with the server stopped ends in an alert; the test waits until that alert is
        // actually showing before tapping it.
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The negative button dismisses the alert, and the text item stays in the form for the
        // next attempt.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(1, screen.adapter.getItemCount());

        // HttpClient is pointed at the base URL the restarted server reports, so the next submit
        // reaches that server.
        HttpClient.setBaseUrl(run.server.start().baseUrl());   // back again
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "提交成功".equals(Toasts.latest()));
        JsonArray stored = JsonParser.parseString(run.server.records("feedback")).getAsJsonArray();
        // One stored record holding one item shows that the failed attempt left nothing on the
        // server and the item was not sent twice.
        assertEquals(1, stored.size());
        JsonArray items = stored.get(0).getAsJsonObject().getAsJsonArray("content");
        assertEquals(1, items.size());
        assertEquals("按钮太小了", items.get(0).getAsJsonObject().get("content").getAsString());
    }

    @Config(shadows = ShadowLoudMediaRecorder.class)   // the microphone hears the teacher speak
    @Test
    public void aRecordedVoiceClipIsUploadedAndSent() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(screen.findViewById(R.id.ll_three));
        X5WebViewActivityTest.speak();
        // Each ll_three tap followed by speak() should add one clip to the form; the adapter count
        // is polled because the clip arrives asynchronously.
        Await.until(() -> screen.adapter.getItemCount() == 1);
        click(screen.findViewById(R.id.ll_three));
        X5WebViewActivityTest.speak();
        Await.until(() -> screen.adapter.getItemCount() == 2);
        // Called only for its layout pass, so that getChildAt below finds both rows.
        shown();
        for (int i = 0; i < 2; i++) {   // play the first clip, then the second: the first one's icon stops
            // Robolectric's ShadowMediaPlayer needs media info registered for a data source before
            // it can be prepared, so each clip's URL gets a 3000 ms entry before it is tapped.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen.adapter.getData().get(i).getUrl()), new ShadowMediaPlayer.MediaInfo(3000, 0));
            click(list.getChildAt(i).findViewById(R.id.text_text));
            AppRun.later(100);
        }
        // Once the second clip plays, the first row's icon is back to the plain icon_voice
        // drawable.
        assertEquals(R.drawable.icon_voice, shadowOf(((ImageView) list.getChildAt(0).findViewById(R.id.icon_voice)).getDrawable()).getCreatedFromResId());

        click(screen.findViewById(R.id.tv_one));
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "提交成功".equals(Toasts.latest()));
        JsonObject item = JsonParser.parseString(run.server.records("feedback")).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("audio", item.get("type").getAsString());
        assertTrue(item.get("content").getAsString().startsWith(run.server.baseUrl() + "/files/"));
    }

    /** Hold to talk: a release more than 200 px away cancels the clip; a clip under 1 s is refused. */
    @Config(shadows = ShadowLoudMediaRecorder.class)
    @Test
    public void aSlideAwayCancelsAndAShortClipIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(screen.findViewById(R.id.ll_three));
        // The SpeakAudioPopup is the first child of the dialog's content frame, which gives the
        // test access to its recorder and hint fields.
        SpeakAudioPopup popup = (SpeakAudioPopup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        View hold = popup.findViewById(R.id.ll_audio_layout);
        // A press at y=400 starts a recording, and by then recorder.outputPath holds the clip's
        // path.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 400, 0));
        File clip = new File(popup.recorder.outputPath);
        // The clip is written into the app's audio folder.
        assertEquals(AppDirs.getAudioDir(RuntimeEnvironment.getApplication()), clip.getParentFile());
        // A 2048-byte file is put at the clip path so that the cancel below can be checked by the
        // file disappearing.
        Files.write(clip.toPath(), new byte[2048]);
        // Each round sleeps 100 ms of real time and runs 100 ms of scheduled time, so after twelve
        // rounds more than a second has passed on both clocks and the clip is not too short.
        for (int i = 0; i < 12; i++) {
            Thread.sleep(100);
            AppRun.later(100);
        }
        // Sliding up to y=200 makes the hint switch to the release-to-cancel text.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 50, 200, 0));
        assertEquals("松开 取消录音", popup.hintText.getText().toString());
        // Releasing at y=150, 250 px above the press point, cancels the clip and deletes its file.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 50, 150, 0));
        assertFalse(clip.exists());

        hold.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_DOWN, 50, 400, 0));
        // Only 300 ms pass between press and release, which is under one second.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 2300, MotionEvent.ACTION_UP, 50, 400, 0));
        assertEquals(View.VISIBLE, popup.recordIcon.getVisibility());   // the "too short" icon
        // After a second of scheduled time the popup is still open and no item has been added, so
        // a clip that is too short is dropped.
        AppRun.later(1_000);
        assertTrue(popup.isShow());
        assertEquals(0, screen.adapter.getItemCount());

        // held for a minute: the clip stops itself and is sent; a slide-away release after that has nothing to cancel
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_DOWN, 50, 400, 0));
        // Rewritten because the cancel above deleted the file at this same path.
        Files.write(clip.toPath(), new byte[2048]);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Moving startTime back by 60,000 ms makes the recorder see a full minute already elapsed,
        // without waiting; the media info above gives the clip a matching 60,000 ms duration.
        popup.recorder.startTime -= 60_000;
        AppRun.later(200);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 63_000, MotionEvent.ACTION_UP, 50, 150, 0));
        Await.until(() -> screen.adapter.getItemCount() == 1);
    }
}
