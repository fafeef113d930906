/*
 * Opens a knowledge point's video from the class weak-knowledge list and drives the player through
 * play, pause, seek, speed, definition, full screen and a switch to the next video. The clock text
 * measures progress throughout. The media info is set before the screen opens, so the screen reads
 * its length from there. The cast test checks that casting needs Home's 投影 code, and that it then
 * records a message for the playing video.
 */
package com.velriria.aiteacher.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.TXVodPlayer;
import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;
import static testsupport.AppRun.later;

/** A knowledge point's videos, played by the player stand-in, and casting the playing one. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeVideoPlayActivityTest {
    private AppRun run;
    /**
     * Replaced on each call to open(); the cast test opens a second screen and keeps only that
     * one.
     */
    private KnowledgeVideoPlayActivity screen;

    @Before
    public void setUp() {
        run = AppRun.withServer();
        // The screen shows this 300 as a total time of 05:00, so the value counts seconds.
        TXVodPlayer.setMediaInfo(run.server.baseUrl() + "/static/v401_md.mp4", 300, 1280, 720);
        open();
    }

    /** The video of class 三年级一班's weakest knowledge point (302), from the class's weak knowledge. */
    private void open() {
        ClassWeakKnowledgeActivity weak = FromStart.classWeakKnowledge(run);
        RecyclerView list = weak.findViewById(R.id.reclerview);
        // Waits until the first row is laid out, because the tap needs its bound view.
        Await.until(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.countText));
        screen = run.follow();
        Await.until(() -> "进位加法".equals(text(R.id.tv_title_name)));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The player's corner marks that show, by view name. */
    private List<String> marks() {
        List<String> l = new ArrayList<>();
        for (int id : new int[]{R.id.iv_video_left_top, R.id.iv_video_right_top, R.id.iv_video_left_bottom, R.id.iv_video_right_bottom}) {
            // Only visible marks are listed, each under its resource entry name, and those names
            // are what the lists below compare.
            if (screen.findViewById(id).getVisibility() == View.VISIBLE) l.add(screen.getResources().getResourceEntryName(id));
        }
        return l;
    }

    @Test
    public void playsPausesSeeksChangesSpeedDefinitionAndVideoThenStopsOnLeaving() {
        assertEquals("播放量：13", text(R.id.tv_paly_count));
        assertEquals(List.of("iv_video_right_bottom"), marks());           // video 401 comes from 1
        String page = AppRun.texts(screen.getWindow().getDecorView());
        assertTrue(page, page.contains("两位数减法") && page.contains("掌握度：75%"));   // related point, class mastery

        click(screen.findViewById(R.id.image_third));                      // play; on mobile data it asks first
        click(screen.findViewById(R.id.tv_video_network_connected));
        // 1.25 s of play shows as 00:01, because the clock drops the fraction.
        later(1250);
        assertEquals("00:01", text(R.id.tv_video_now_time));
        assertEquals("05:00", text(R.id.tv_video_all_time));

        click(screen.findViewById(R.id.iv_video_pause));                   // pause, then resume
        // After 2 s paused, the clock still reads 00:01.
        later(2000);
        assertEquals("00:01", text(R.id.tv_video_now_time));
        click(screen.findViewById(R.id.iv_video_pause));

        SeekBar bar = screen.findViewById(R.id.video_seekbar);             // drag to 1:40
        screen.onStartTrackingTouch(bar);
        // Progress 100 reads as 01:40, so the bar counts seconds here.
        bar.setProgress(100);
        screen.onStopTrackingTouch(bar);
        assertEquals("01:40", text(R.id.tv_video_now_time));

        click(screen.findViewById(R.id.tv_video_rate_speed));              // speed 2.0
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_rate_20).performClick();
        later(1250);
        // Starting from 100 s, 1.25 s at speed 2.0 adds 2.5 s, so 102.5 s shows as 01:42.
        assertEquals("01:42", text(R.id.tv_video_now_time));

        click(screen.findViewById(R.id.iv_video_fill));                    // full screen: definition shows there
        assertEquals(View.GONE, screen.findViewById(R.id.content_layout).getVisibility());
        click(screen.findViewById(R.id.tv_video_rate));
        assertEquals("流畅", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_third)).getText().toString());   // sd, the lowest
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        assertEquals("高清", text(R.id.tv_video_rate));
        // Back is pressed while the configuration is landscape, and portrait is restored before
        // the layout is checked.
        RuntimeEnvironment.setQualifiers("+land");
        screen.onBackPressed();                                            // back leaves full screen only
        RuntimeEnvironment.setQualifiers("+port");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content_layout).getVisibility());

        ListView sections = screen.findViewById(R.id.listview_section);    // next video
        // Position 1, passed with no view, is the second video in the section list.
        sections.performItemClick(null, 1, 1);
        Await.until(() -> "不进位加法".equals(text(R.id.tv_title_name)));
        assertEquals(List.of("iv_video_left_bottom"), marks());            // video 402 comes from 2
        later(1250);
        // The new video starts from zero, and 1.25 s at the kept 2.0 speed gives 2.5 s, shown as
        // 00:02.
        assertEquals("00:02", text(R.id.tv_video_now_time));            // still at speed 2.0

        screen.onBackPressed();                                            // leaving stops playback
        // Two more seconds leave the clock at 00:02, so playback stopped when the screen was left.
        later(2000);
        assertEquals("00:02", text(R.id.tv_video_now_time));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void castsThePlayingVideoToTheBigScreenWithTheCodeShown() {
        // Tapped before any code exists, the cast is refused with a toast.
        click(screen.findViewById(R.id.scroll_title));                     // no cast code yet
        Await.until(() -> "请先打开投屏码并在大屏上输入".equals(Toasts.latest()));
        FromStart.home(run);                                               // Home's 投影: the big screen's code
        String code = FromStart.castCode(run);
        // Reopens the video now that a code is held; screen now refers to this new page.
        open();
        click(screen.findViewById(R.id.scroll_title));
        Await.until(() -> "已投屏到大屏".equals(Toasts.latest()));
        String sent = run.server.records("cast_messages");
        // The recorded cast messages must carry both the code from Home and the playing video's
        // id.
        assertTrue(sent, sent.contains("\"code\":\"" + code + "\"") && sent.contains("\"id\":\"401\""));
    }
}
