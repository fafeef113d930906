/*
 * Reaches the video watch detail screen for a named homework through the start screens. It checks
 * that the screen lists three watchers, the average watch time, and each listed student's name
 * with their own watch time, reading all text in the window at once.
 */
package com.velriria.aiteacher.activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertTrue;

/** Who watched a homework video and for how long (reached from a homework's 视频分析). */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    private AppRun run;

    @Before
    public void setUp() {
        run = AppRun.withServer();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void listsTheStudentsWhoWatchedWithTheirWatchTime() {
        VideoDetailActivity screen = FromStart.videoDetail(run, "第一单元课后练习");
        // The row count is awaited first, since the window's text is complete only once the
        // adapter holds every row.
        Await.until(() -> screen.mAdapter.getCount() == 3);
        String shown = AppRun.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("视频观看详情"));
        assertTrue(shown, shown.contains("观看平均时长：02'33''"));
        assertTrue(shown, shown.contains("张小明(小明)") && shown.contains("观看时长：04'40''"));
        assertTrue(shown, shown.contains("王小刚(小刚)") && shown.contains("观看时长：01'00''"));
    }
}
