package com.velriria.aiteacher.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;

/** The class QR code screen draws the class's URL (CodeUtils.createImage); a scanner (ZXing) reads it back. */
@RunWith(RobolectricTestRunner.class)
public class ClassQrCodeTest {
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
    public void theClassQrCodeReadsBackAsTheClassUrl() throws Exception {
        AppRun.click(FromStart.hub(run).binding.sectionTwo);
        ClassCodeActivity screen = run.follow();
        JsonObject cls = SignedIn.post(run, "/classroom/index", "").getAsJsonArray("data").get(0).getAsJsonObject();
        String url = cls.get("qr_url").getAsString();

        Bitmap bitmap = ((BitmapDrawable) screen.binding.icon.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        assertEquals(url, new MultiFormatReader().decode(image).getText());
    }
}
