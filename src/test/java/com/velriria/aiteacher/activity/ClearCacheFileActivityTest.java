package com.velriria.aiteacher.activity;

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

/** Job 7 of issue 7: clear cache (SettingActivity's 清除缓存). TODO: start from AppRun.login. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheFileActivityTest {
    private AppRun run;
    private File dir;

    @Before
    public void setUp() throws Exception {
        run = MeSession.login("teacher", "123456");
        dir = AppDirs.getDataDir(RuntimeEnvironment.getApplication());
        Files.write(new File(dir, "lesson.pdf").toPath(), new byte[300]);
        Files.write(new File(dir, "notes.docx").toPath(), new byte[200]);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static void confirm() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void deletesOneFileThenClearsTheRest() {
        ClearCacheFileActivity screen = run.open(ClearCacheFileActivity.class);
        ListView list = screen.findViewById(R.id.listview);
        String shown = MeSession.texts(list);
        assertTrue(shown, shown.contains("lesson.pdf") && shown.contains("notes.docx"));

        click(list.getChildAt(0));
        confirm();
        assertEquals(1, dir.listFiles().length);
        assertEquals(1, list.getAdapter().getCount());

        click(screen.findViewById(R.id.tv_All_clear));
        confirm();
        assertEquals(0, dir.listFiles().length);
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(MeSession.texts(screen.findViewById(R.id.layout_no_data)).contains("很干净，不需要清理哦！"));
    }

    @Test
    public void anEmptyFolderShowsItIsClean() {
        for (File f : dir.listFiles()) f.delete();
        ClearCacheFileActivity screen = run.open(ClearCacheFileActivity.class);
        assertEquals(View.GONE, screen.findViewById(R.id.listview).getVisibility());
        assertTrue(MeSession.texts(screen.getWindow().getDecorView()).contains("很干净，不需要清理哦！"));
    }
}
