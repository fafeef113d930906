/*
 * Checks a class's file list, reached from the class hub after Materials.start signs in and can
 * add extra files to the seed. The adapter holds one item per day, each with its files as data
 * beans, so files() counts files while getItemCount counts days. Paging must merge the next page's
 * files into an existing day, and pull-to-refresh returns to the first page. Tapping a text file
 * downloads it into the app's files directory and shows it in the viewer; tapping a picture opens
 * the picture screen with its URL.
 */
package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.view.View;

import com.velriria.aiteacher.TBSFile.TBSFileViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A class's files and opening one (班级 tab → class → 文件, signed in from the launcher). */
@RunWith(RobolectricTestRunner.class)
public class ClassFileActivityTest {
    /**
     * Each test creates this with Materials.start, and tearDown stops whichever run that test
     * began.
     */
    private Materials m;

    @After
    public void tearDown() {
        m.stop();
    }

    private ClassFileActivity open(String className) {
        // rowFour of the hub is the files row.
        AppRun.click(m.classHub(className).binding.rowFour);
        return m.run.follow();
    }

    private static int files(ClassFileActivity screen) {
        // Counts files across all day groups, not day groups.
        return Materials.files(screen.adapter.getData());
    }

    @Test
    public void classFilesAreGroupedByDayAndLoadMoreKeepsOneHeaderPerDay() {
        m = Materials.start(seed -> Materials.addClassFiles(seed, 700, "1001", "讲义", "pdf", "1024", "0"));
        ClassFileActivity screen = open("三年级二班");
        Await.until(() -> files(screen) == 20);
        // The first page of 20 files falls on a single day.
        assertEquals(1, screen.adapter.getItemCount());

        screen.binding.refreshLayout.autoLoadMore();
        Await.until(() -> files(screen) == 25);
        // 25 files in 2 days, 22 of them in the first, shows that files from the second page for
        // an existing day were added to that day rather than opening a new one.
        assertEquals(2, screen.adapter.getItemCount());
        assertEquals(22, screen.adapter.getData().get(0).getDataBeans().size());

        AppRun.later(1000);
        AppRun.pull(screen.binding.refreshLayout);
        // Refreshing goes back to the first page of 20 files, and the empty view stays hidden.
        Await.until(() -> files(screen) == 20);
        assertEquals(View.GONE, screen.emptyView.getVisibility());
    }

    @Test
    public void anEmptyClassShowsTheEmptyViewAndNoRows() {
        m = Materials.start(null);
        ClassFileActivity screen = open("三年级二班");
        Await.until(() -> screen.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, screen.adapter.getItemCount());
    }

    @Test
    public void tappingAFileDownloadsItAndTheViewerShowsItsNameAndText() {
        m = Materials.start(null);
        ClassFileActivity screen = open("三年级一班");
        Await.until(() -> files(screen) == 4);
        // The seeded class has 4 files spread over 3 days.
        assertEquals(3, screen.adapter.getItemCount());
        Await.idle();
        Materials.tapRow(screen.binding.recyclerView, "课堂笔记.txt");
        Activity viewer = m.run.follow();
        assertTrue(viewer instanceof TBSFileViewActivity);
        String path = viewer.getIntent().getStringExtra(TBSFileViewActivity.EXTRA_PATH);
        // The downloaded file lies under the app's files directory.
        assertTrue(path.startsWith(RuntimeEnvironment.getApplication().getFilesDir().getPath()));
        assertTrue(Materials.texts(viewer.getWindow().getDecorView()).toString(),
                Materials.texts(viewer.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("把一个整体平均分成几份")));
        assertTrue(Materials.texts(viewer.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("课堂笔记.txt")));
    }

    @Test
    public void tappingAPictureFileOpensThePictureScreen() {
        m = Materials.start(null);
        ClassFileActivity screen = open("三年级一班");
        Await.until(() -> files(screen) == 4);
        Await.idle();
        Materials.tapRow(screen.binding.recyclerView, "板书.png");
        PictureDetailActivity detail = m.run.follow();
        assertEquals(m.run.server.baseUrl() + "/static/board.png", detail.getIntent().getExtras().getString("url"));
    }
}
