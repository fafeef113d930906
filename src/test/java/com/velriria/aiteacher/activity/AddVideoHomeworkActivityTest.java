/*
 * Drives the course video screen in Robolectric, from the cast code on Home, through the video
 * detail header, to the player, where it checks play, pause, seek, playback rate, definition, full
 * screen, casting and stopping on back. Before any screen opens, setUp sets the player's media
 * info to the server's mp4 with a length of 300 seconds and a 1280x720 size. The seek bar's
 * maximum and every clock reading below follow from those numbers. Each clock check first advances
 * the scheduler with later, so the readings depend on the exact milliseconds waited.
 */
package com.velriria.aiteacher.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import com.tencent.rtmp.TXVodPlayer;
import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.binding.VideoPlayerControlsBinding;
import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;
import static testsupport.AppRun.later;

/** The course video (from VideoDetailActivity's header), played by the player stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AddVideoHomeworkActivityTest {
    private AppRun run;

    @Before
    public void setUp() {
        run = AppRun.withServer();
        // This has to run before the screen opens; the 300 set here is the seek bar maximum
        // asserted after playback starts.
        TXVodPlayer.setMediaInfo(run.server.baseUrl() + "/static/v401_md.mp4", 300, 1280, 720);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void playsPausesSeeksChangesSpeedAndDefinitionCastsAndStopsOnLeaving() {
        // The cast code is read first because the final check requires the sent cast message to
        // carry this same code.
        String code = FromStart.castCode(run);                      // Home's 投影 first: the big screen's code
        VideoDetailActivity detail = FromStart.videoDetail(run, "第一单元课后练习");
        click(detail.viewBinding.contentLayout);
        AddVideoHomeworkActivity video = run.follow();
        // videoInfo arrives asynchronously, so the title would be read too early without this
        // wait.
        Await.until(() -> video.videoInfo != null);
        assertEquals("进位加法", video.binding.footerBar.titleText.getText().toString());
        VideoPlayerControlsBinding controls = video.binding.headerBar.sectionFive;

        click(video.binding.headerBar.imageThird);                  // play: on mobile data the player asks first
        assertEquals(View.VISIBLE, video.panelLayout.getVisibility());
        click(video.binding.headerBar.sectionFour.messageText);     // continue on mobile data
        // The clock shows whole seconds, so 1.25 s of playback at normal speed reads 00:01.
        later(1250);
        assertEquals("00:01", controls.tvTitle.getText().toString());
        assertEquals(300, controls.seekBarProgress.getMax());

        click(controls.ivCast);                                     // pause: the position stays
        // Two seconds pass while paused and the clock still reads 00:01, which shows the position
        // did not move.
        later(2000);
        assertEquals("00:01", controls.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, video.binding.headerBar.imageThird.getVisibility());
        click(controls.ivCast);                                     // resume

        SeekBar bar = controls.seekBarProgress;                     // drag to 1:40
        // The drag is replayed through the listener in its real order (start, progress, stop);
        // progress 100 of a 300 maximum is 100 s, shown as 01:40.
        video.onStartTrackingTouch(bar);
        bar.setProgress(100);
        video.onStopTrackingTouch(bar);
        assertEquals("01:40", controls.tvTitle.getText().toString());

        click(controls.dragHint);                                   // speed 2.0
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_rate_20).performClick();
        // At rate 2.0, 1.25 s of wall time plays 2.5 s of media: 100 + 2.5 = 102.5 s, which the
        // whole-second clock shows as 01:42.
        later(1250);
        assertEquals("01:42", controls.tvTitle.getText().toString());

        click(controls.tvLive);                                     // definition 高清
        Dialog definitions = ShadowDialog.getLatestDialog();
        definitions.findViewById(R.id.tv_second).performClick();
        assertEquals("高清", controls.tvLive.getText().toString());

        click(controls.ivPause);                                    // full screen, then back out of it
        assertEquals(View.GONE, video.binding.sectionLayout.getVisibility());
        // The back press happens in landscape while full screen is on; portrait is restored before
        // the layout is checked again.
        RuntimeEnvironment.setQualifiers("+land");
        video.onBackPressed();
        RuntimeEnvironment.setQualifiers("+port");
        assertEquals(View.VISIBLE, video.binding.sectionLayout.getVisibility());

        click(video.binding.titleText);                             // 投屏 to the big screen showing the code
        Await.until(() -> "已投屏到大屏".equals(Toasts.latest()));
        String sent = run.server.records("cast_messages");
        // Both the code read at the start and the video id 401 must appear in the recorded cast
        // messages; the message text is the failure description.
        assertTrue(sent, sent.contains("\"code\":\"" + code + "\"") && sent.contains("\"id\":\"401\""));

        video.onBackPressed();                                      // leaving stops playback
        assertFalse(video.player.isPlaying());
    }
}
