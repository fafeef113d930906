/*
 * Drives the clear-cache screen, opened from the settings page, against the server session that
 * setUp starts and tearDown stops. Before the screen opens, open() seeds the app's data folder
 * with files of zero bytes. One test deletes a single listed file through its confirmation dialog
 * and then clears the rest. After each step it checks that the folder on disk and the list adapter
 * agree. The other test seeds nothing and expects only the clean-state message.
 */
package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.velriria.aiteacher.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.display.AppDirs;

import testsupport.AppRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;

/** Clear cache (我的 → 设置 → 清除缓存). */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheFileActivityTest {
    private AppRun run;
    /**
     * Set by open() and read by later assertions, so it is null until a test calls open().
     */
    private File dir;

    @Before
    public void setUp() {
        run = MeSession.server();
    }

    /** Signs in, opens 设置 and taps 清除缓存 with these files in the app's data folder. */
    private ClearCacheFileActivity open(String... files) throws Exception {
        Activity settings = MeSession.fromMe(run, "teacher", "123456", R.id.ll_me_setting);
        dir = AppDirs.getDataDir(RuntimeEnvironment.getApplication());
        // The files are written after signing in but before the clear-cache row is tapped, so the
        // screen finds them when it starts; each holds 300 zero bytes.
        for (String f : files) Files.write(new File(dir, f).toPath(), new byte[300]);
        click(settings.findViewById(R.id.ll_clear_cache));
        // The activity started by the tap, returned by follow, is the screen the tests inspect.
        return run.follow();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Taps the positive button of the most recently shown alert dialog, so it must be called right
     * after the action that opened that dialog.
     */
    private static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void deletesOneFileThenClearsTheRest() throws Exception {
        ClearCacheFileActivity screen = open("lesson.pdf", "notes.docx");
        ListView list = screen.findViewById(R.id.listview);
        String shown = AppRun.texts(list);
        assertTrue(shown, shown.contains("lesson.pdf") && shown.contains("notes.docx"));

        // Tapping the first of the two rows asks for confirmation. Once confirmed, exactly one
        // file is left, both on disk and in the adapter.
        click(list.getChildAt(0));
        confirm();
        assertEquals(1, dir.listFiles().length);
        assertEquals(1, list.getAdapter().getCount());

        // Clear-all also asks for confirmation. Once confirmed, the folder and the list are both
        // empty and the no-data layout shows the clean message.
        click(screen.findViewById(R.id.tv_All_clear));
        confirm();
        assertEquals(0, dir.listFiles().length);
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(AppRun.texts(screen.findViewById(R.id.layout_no_data)).contains("很干净，不需要清理哦！"));
    }

    @Test
    public void anEmptyFolderShowsItIsClean() throws Exception {
        ClearCacheFileActivity screen = open();
        // With no files seeded, the list is hidden (GONE) and the clean message appears somewhere
        // in the window's view tree.
        assertEquals(View.GONE, screen.findViewById(R.id.listview).getVisibility());
        assertTrue(AppRun.texts(screen.getWindow().getDecorView()).contains("很干净，不需要清理哦！"));
    }
}
