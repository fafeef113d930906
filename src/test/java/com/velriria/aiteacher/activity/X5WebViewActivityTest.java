/*
 * Opens the user agreement web page from Settings and takes the JavaScript interface object the
 * activity registered on its WebView. The tests call that object's methods directly, as the page's
 * script would. Each answer reaches the page as a javascript: URL evaluated on the WebView, and
 * calledBack reads it back. The tests cover server requests, storage, the title, deep links and
 * new pages, an uploaded image and voice clip, and the formula and text keyboards.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.popup.SpeakAudioPopup;
import com.velriria.aiteacher.presenter.X5WebPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.ShadowLoudMediaRecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.click;
import static testsupport.AppRun.type;

/**
 * A web page (设置 → 用户协议) loads in the web view, and what its script asks of the app through
 * the bridge ("TongyiEduBridge") is done: each test calls the bridge's methods as the page's script would.
 */
@RunWith(RobolectricTestRunner.class)
public class X5WebViewActivityTest {
    private AppRun run;
    private X5WebViewActivity page;
    private WebView web;
    private X5WebPresenter bridge;

    @Before
    public void setUp() {
        run = MeSession.server();
        page = MeSession.fromSettings(run, "teacher", "123456", R.id.user_agreement_layout);
        web = Materials.find(page.getWindow().getDecorView(), WebView.class);
        // The interface is looked up by the name it was registered under and cast to the
        // presenter, so the tests reach the same object the page's script would.
        bridge = (X5WebPresenter) shadowOf(web).getJavascriptInterface("TongyiEduBridge");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Holds the voice popup's button on screen for 1.2 s while the microphone records a 3 s clip, then lets go. */
    static void speak() throws Exception {
        // The popup is the first child of the latest dialog's content frame.
        SpeakAudioPopup popup = (SpeakAudioPopup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        View hold = popup.findViewById(R.id.ll_audio_layout);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        // The file is written at the recorder's output path once the press has begun, so the
        // upload finds bytes there. The media info registered for that path gives the player a
        // duration of 3000 ms, which the page later receives as 3.
        Files.write(new File(popup.recorder.outputPath).toPath(), new byte[2048]);   // what the microphone recorded
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(popup.recorder.outputPath), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Twelve rounds of 100 ms real sleep plus 100 ms of looper time make up the 1.2 s hold
        // that matches the up event's time of 1200.
        for (int i = 0; i < 12; i++) {
            Thread.sleep(100);
            AppRun.later(100);
        }
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 55, 55, 0));
    }

    /** Waits for the app to call the page's script function and returns the argument list it passed. */
    private String calledBack(String function) {
        // Example: with function onInput and last script javascript:onInput("x", "formula"), the
        // prefix is cut and the final closing bracket dropped, leaving "x", "formula". Only the
        // latest evaluated script is visible, so each step waits for its own function name before
        // the next bridge call. String.valueOf turns a missing script into "null" so the poll does
        // not throw.
        String prefix = "javascript:" + function + "(";
        Await.until(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith(prefix));
        String js = shadowOf(web).getLastEvaluatedJavascript();
        return js.substring(prefix.length(), js.length() - 1);
    }

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void thePageLoadsAndItsRequestsStorageAndTitleGoThroughTheBridge() {
        // Loading the page also evaluates the reload call, which is the last script seen before
        // any bridge call.
        assertEquals("https://api.school.example/protocol/agreement", shadowOf(web).getLastLoadedUrl());
        assertEquals("HomePageReload()", shadowOf(web).getLastEvaluatedJavascript());

        // Each request's answer goes to the callback named in the third argument, which lets the
        // success and failure cases be told apart by function name.
        bridge.loadData("https://api.edu.example/classroom/index", "{}", "onClasses");
        JsonObject answer = json(calledBack("onClasses"));
        assertEquals("200", answer.get("status").getAsString());
        assertTrue(answer.get("data").toString(), answer.get("data").toString().contains("三年级一班"));
        bridge.loadData("https://api.edu.example/no/such/path", "{}", "onFailed");
        assertEquals("500", json(calledBack("onFailed")).get("status").getAsString());

        bridge.setStorage("answer", "{\"value\":\"B\"}");
        bridge.getStorage("answer", "onValue");
        assertEquals("B", json(calledBack("onValue")).get("value").getAsString());
        // After removal, reading the key yields an object whose value is the string null.
        bridge.removeStorage("answer");
        bridge.getStorage("answer", "onEmpty");
        assertEquals("null", json(calledBack("onEmpty")).get("value").getAsString());

        // The title reaches the screen only after queued work runs, hence the idle wait.
        bridge.setTitle("用户协议");
        Await.idle();
        assertTrue(AppRun.texts(page.getWindow().getDecorView()).contains("用户协议"));
    }

    @Test
    public void deepLinksAndNewPagesOpenTheirScreens() {
        // The deep link's id query parameter becomes the knowledge_id extra. navigateTo keeps the
        // web page open, unlike redirectTo below.
        bridge.navigateTo("tongyiedu://app/knowledge/course?id=301&plate_id=1&class_id=101&subject_id=2&chapter_id=21");
        Intent video = run.nextStarted();
        assertEquals(KnowledgeVideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("301", video.getStringExtra("knowledge_id"));
        assertFalse(page.isFinishing());

        // The new web screen receives the given URL and title as its url and title extras.
        bridge.openOnlineWebView("在线客服", "https://www.support.example/kfonline.php");
        Intent online = run.nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), online.getComponent().getClassName());
        assertEquals("https://www.support.example/kfonline.php", online.getStringExtra("url"));
        assertEquals("在线客服", online.getStringExtra("title"));

        bridge.redirectTo("tongyiedu://app/homework/question/manual?subject_id=2&class_id=101&plate_id=1");
        Intent manual = run.nextStarted();
        assertEquals(ManualActivity.class.getName(), manual.getComponent().getClassName());
        // The redirect's class_id query parameter is carried into the manual screen's extras.
        assertEquals("101", manual.getStringExtra("class_id"));
        assertTrue(page.isFinishing());   // a redirect replaces the page
    }

    @Config(shadows = ShadowLoudMediaRecorder.class)   // the microphone hears the teacher speak
    @Test
    public void aPickedImageAndARecordedClipAreUploadedForThePage() throws Exception {
        // Camera, microphone and storage are granted up front for both the picker flow and the
        // recorder flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "board.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 PNG is written so the reported width and height can be checked
            // against known numbers. The 800 and 600 passed to the bridge do not appear in the
            // answer.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(photo.getPath(), 0, 1, "image/png")));
        bridge.getCropedImage("800", "600", "onImage");
        JsonObject image = json(calledBack("onImage"));
        assertTrue(image.toString(), image.get("url").getAsString().startsWith(run.server.baseUrl() + "/files/"));
        // The size in the answer is the byte length of the file written above.
        assertEquals(String.valueOf(photo.length()), image.get("size").getAsString());
        assertEquals("40", image.get("width").getAsString());
        assertEquals("30", image.get("height").getAsString());

        bridge.getAudioUrl("onAudio");
        // The idle wait lets the voice popup show before speak looks it up as the latest dialog.
        Await.idle();
        speak();
        JsonObject clip = json(calledBack("onAudio"));
        assertEquals("3", clip.get("duration").getAsString());
        assertTrue(clip.get("url").getAsString().startsWith(run.server.baseUrl() + "/files/"));
    }

    @Test
    public void theFormulaKeyboardTypesAFormulaOrTextForThePage() {
        bridge.openSoftKeyboard("", "2", "onInput");   // mode 2: the formula keys
        // Advancing 300 ms of clock time lets the keyboard popup appear before its keys are looked
        // up.
        AppRun.later(300);
        View x = page.inputPopup.getContentView().findViewById(R.id.x_key_board1);
        assertTrue(page.inputPopup.isShowing());
        click(x);
        WebView formula = page.inputPopup.webView;
        // The key press asks the formula WebView for its LaTeX. The test answers through the
        // captured callback with a JSON string, the form evaluateJavascript returns.
        assertEquals("javascript:getLatex()", shadowOf(formula).getLastEvaluatedJavascript());
        shadowOf(formula).getLastEvaluatedJavascriptCallback().onReceiveValue("\"x\"");   // the formula field's script answers
        // Confirming sends the formula to the page tagged as formula and closes the popup.
        click(page.inputPopup.getContentView().findViewById(R.id.queding_key_board));
        assertEquals("\"x\", \"formula\"", calledBack("onInput"));
        assertFalse(page.inputPopup.isShowing());

        bridge.openSoftKeyboard("", "1", "onText");   // mode 1: text typed into the input bar
        Await.idle();
        // Mode 1 uses the input bar in the status bar rather than a popup, and the search label
        // sends the typed text tagged as text.
        View bar = page.viewBinding.statusBar.getRoot();
        type(bar.findViewById(R.id.searchInput), "三角形");
        click(bar.findViewById(R.id.searchLabel));
        assertEquals("\"三角形\", \"text\"", calledBack("onText"));
        // The Java literal is a, backslash, b, quote, c. The field must show those five characters
        // unescaped.
        bridge.openSoftKeyboard("a\\b'c", "1", "onText");   // the page's text shows as it is
        Await.idle();
        assertEquals("a\\b'c", ((android.widget.EditText) bar.findViewById(R.id.searchInput)).getText().toString());

        // Closing the keyboard hides the status bar's input bar.
        bridge.closeSoftKeyboard();
        Await.idle();
        assertEquals(View.GONE, bar.getVisibility());
    }
}
