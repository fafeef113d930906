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

/** Job 10 of issue 10: a class picture saved to the gallery (班级 tab → class → 图片 → a picture, from the launcher). */
@RunWith(RobolectricTestRunner.class)
public class PictureDetailActivityTest {
    private Materials m;

    @After
    public void tearDown() {
        m.stop();
    }

    @Test
    public void tappedPictureOpensAndSaveDownloadsItIntoTheCameraFolder() {
        m = Materials.start(null);
        AppRun.click(m.classHub("三年级一班").binding.rowFive);
        PictureActivity pictures = m.run.follow();
        Await.until(() -> PictureActivityTest.days(pictures).size() == 2);
        Await.idle();
        AppRun.click(Materials.find(PictureActivityTest.list(pictures).getChildAt(0),
                androidx.recyclerview.widget.RecyclerView.class).getChildAt(0));
        PictureDetailActivity detail = m.run.follow();
        assertEquals(m.run.server.baseUrl() + "/static/poster.png", detail.getIntent().getExtras().getString("url"));

        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        assertTrue(!camera.exists() || camera.delete());
        AppRun.click(detail.findViewById(R.id.iv_load));
        String saved = detail.getString(R.string.save_image_success);
        Await.until(() -> saved.equals(Toasts.latest()));
        File[] files = camera.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg") && files[0].length() > 0);

        AppRun.click(detail.findViewById(R.id.iv_backPressed));
        assertTrue(detail.isFinishing());
        assertTrue(m.run.back() == pictures);
    }
}
