package com.velriria.aiteacher.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.rtmp.TXVodPlayer;
import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.UserInfo;
import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;
import static testsupport.AppRun.later;

/** Jobs 1 and 2 of issue 13: a knowledge point's videos, played by the player stand-in, and casting the playing one. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeVideoPlayActivityTest {
    private AppRun run;
    private KnowledgeVideoPlayActivity screen;

    @Before
    public void setUp() {
        run = SignedIn.teacher();
        TXVodPlayer.setMediaInfo(run.server.baseUrl() + "/static/v401_md.mp4", 300, 1280, 720);
        // as a class weak-knowledge row's video (or a /knowledge/course link) opens it: knowledge point 302 of class 101
        KnowledgeVideoPlayActivity.launchPlayer("1", "302", "2", "", "", false, "101", true);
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

    @Test
    public void playsPausesSeeksChangesSpeedDefinitionAndVideoThenStopsOnLeaving() {
        assertEquals("播放量：13", text(R.id.tv_paly_count));
        String page = SignedIn.texts(screen.getWindow().getDecorView());
        assertTrue(page, page.contains("两位数减法") && page.contains("掌握度：75%"));   // related point, class mastery

        click(screen.findViewById(R.id.image_third));                      // play; on mobile data it asks first
        click(screen.findViewById(R.id.tv_video_network_connected));
        later(1250);
        assertEquals("00:01", text(R.id.tv_video_now_time));
        assertEquals("05:00", text(R.id.tv_video_all_time));

        click(screen.findViewById(R.id.iv_video_pause));                   // pause, then resume
        later(2000);
        assertEquals("00:01", text(R.id.tv_video_now_time));
        click(screen.findViewById(R.id.iv_video_pause));

        SeekBar bar = screen.findViewById(R.id.video_seekbar);             // drag to 1:40
        screen.onStartTrackingTouch(bar);
        bar.setProgress(100);
        screen.onStopTrackingTouch(bar);
        assertEquals("01:40", text(R.id.tv_video_now_time));

        click(screen.findViewById(R.id.tv_video_rate_speed));              // speed 2.0
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_rate_20).performClick();
        later(1250);
        assertEquals("01:42", text(R.id.tv_video_now_time));

        click(screen.findViewById(R.id.iv_video_fill));                    // full screen: definition shows there
        assertEquals(View.GONE, screen.findViewById(R.id.content_layout).getVisibility());
        click(screen.findViewById(R.id.tv_video_rate));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_second).performClick();
        assertEquals("高清", text(R.id.tv_video_rate));
        RuntimeEnvironment.setQualifiers("+land");
        screen.onBackPressed();                                            // back leaves full screen only
        RuntimeEnvironment.setQualifiers("+port");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content_layout).getVisibility());

        ListView sections = screen.findViewById(R.id.listview_section);    // next video
        sections.performItemClick(null, 1, 1);
        Await.until(() -> "不进位加法".equals(text(R.id.tv_title_name)));
        later(1250);
        assertEquals("00:02", text(R.id.tv_video_now_time));            // still at speed 2.0

        screen.onBackPressed();                                            // leaving stops playback
        later(2000);
        assertEquals("00:02", text(R.id.tv_video_now_time));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void castsThePlayingVideoToTheClassChosenForCasting() {
        click(screen.findViewById(R.id.scroll_title));                     // no cast code yet
        Await.until(() -> "请先打开投屏码并在大屏上输入".equals(Toasts.latest()));
        // ProjectionScreenActivity's part: a cast code from the server and the class kept in the user prefs
        SignedIn.post(run, "/teacher/cast/getcode", "");
        UserInfo.getUserPrefs().put("class_id", "101");
        click(screen.findViewById(R.id.scroll_title));
        Await.until(() -> "已投屏到三年级一班的大屏".equals(Toasts.latest()));
    }
}
