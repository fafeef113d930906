/*
 * Opens the newest picture of a class from its picture list, taps save, and checks the camera
 * folder under external storage. openNewest goes hub, then pictures, then the first cell of the
 * first day, clearing the camera folder before the detail screen is followed. The first test
 * expects one saved, non-empty .jpg and expects back to return to the same list. The second test
 * points that picture's file at a path the server does not serve and expects the fail toast with
 * no file saved.
 */
package com.velriria.aiteacher.activity;

import android.os.Environment;

import com.velriria.aiteacher.R;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A class picture saved to the gallery (班级 tab → class → 图片 → a picture, from the launcher);
 * a picture whose file the server does not hold is not saved.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureDetailActivityTest {
    private Materials m;
    private PictureActivity pictures;
    /**
     * Folder where the saved picture is expected to appear.
     */
    private final File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");

    @After
    public void tearDown() {
        m.stop();
    }

    /** Opens 三年级一班's pictures and taps the newest (手抄报.png); the camera folder starts empty. */
    private PictureDetailActivity openNewest() {
        AppRun.click(m.classHub("三年级一班").binding.rowFive);
        pictures = m.run.follow();
        // Both days must be loaded before the first day's grid is tapped.
        Await.until(() -> PictureActivityTest.days(pictures).size() == 2);
        Await.idle();
        // Taps the first cell of the first day's grid, which is the newest picture.
        AppRun.click(Materials.find(PictureActivityTest.list(pictures).getChildAt(0),
                androidx.recyclerview.widget.RecyclerView.class).getChildAt(0));
        // File.delete fails on a non-empty folder, so a leftover file fails here instead of
        // throwing off the count of saved files.
        assertTrue(!camera.exists() || camera.delete());
        return m.run.follow();
    }

    @Test
    public void tappedPictureOpensAndSaveDownloadsItIntoTheCameraFolder() {
        m = Materials.start(null);
        PictureDetailActivity detail = openNewest();
        assertEquals(m.run.server.baseUrl() + "/static/poster.png", detail.getIntent().getExtras().getString("url"));

        AppRun.click(detail.findViewById(R.id.iv_load));
        String saved = detail.getString(R.string.save_image_success);
        Await.until(() -> saved.equals(Toasts.latest()));
        File[] files = camera.listFiles();
        assertEquals(1, files.length);
        // The saved file has a .jpg name even though the source is poster.png, and it must not be
        // empty.
        assertTrue(files[0].getName().endsWith(".jpg") && files[0].length() > 0);

        AppRun.click(detail.findViewById(R.id.iv_backPressed));
        assertTrue(detail.isFinishing());
        // Back must return the same PictureActivity instance that opened the detail screen.
        assertTrue(m.run.back() == pictures);
    }

    @Test
    public void aPictureWhoseFileTheServerDoesNotHoldIsNotSaved() {
        m = Materials.start(seed -> seed.getAsJsonArray("class_files").get(2).getAsJsonObject()   // 手抄报.png
                .addProperty("file_url", "{base}/static/lost.png"));
        PictureDetailActivity detail = openNewest();
        AppRun.click(detail.findViewById(R.id.iv_load));
        String failed = detail.getString(R.string.save_image_fail);
        Await.until(() -> failed.equals(Toasts.latest()));
        // Passes when the folder was never created or is empty.
        assertTrue(!camera.exists() || camera.list().length == 0);
    }
}
