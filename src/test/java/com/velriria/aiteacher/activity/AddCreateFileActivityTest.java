/*
 * Works the folder form of the materials tab in both create and edit mode, through a Materials
 * session that each test starts and tearDown stops. Both tests set a cover through pickCover. It
 * taps the photo button once so that permissions are requested, grants them, then gives the
 * picture selector a prepared file to return on the second tap. Each test passes when the success
 * toast shows, the screen finishes, and the refreshed list shows the folder first with the
 * uploaded cover URL.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;

import app.fragment.FileListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create a folder and edit one, from the materials tab after signing in from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AddCreateFileActivityTest {
    /**
     * Granted together before the second tap; the first tap only has to ask for the camera among
     * its permissions.
     */
    private static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private Materials m;

    @After
    public void tearDown() {
        m.stop();
    }

    /** The user grants the photo permissions asked for and picks one picture; the cover is uploaded. */
    private void pickCover(AddCreateFileActivity screen) throws Exception {
        AppRun.click(screen.findViewById(R.id.iv_photo));
        // With nothing granted yet, the first tap asks for permissions, and the camera must be
        // among them.
        assertTrue(Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHOTO_PERMISSIONS);
        // A temporary file holding fixed image bytes gives the upload a real file to send.
        File picture = File.createTempFile("cover", ".png");
        Files.write(picture.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        // The selector returns this one picture on its next launch, so the second tap picks it
        // without any selector screen.
        PictureSelector.setNextResult(Collections.singletonList(new LocalMedia(picture.getPath(), 0, 1, "image/png")));
        // Kept so the wait ends only on a new URL; in edit mode the old cover is already set.
        String before = screen.fileUrl;
        AppRun.click(screen.findViewById(R.id.iv_photo));
        // The upload runs in the background; it is done once fileUrl differs from before and
        // contains "/files/".
        Await.until(() -> screen.fileUrl != null && !screen.fileUrl.equals(before) && screen.fileUrl.contains("/files/"));
    }

    @Test
    public void createPicksStageThenSubjectUploadsCoverAndTheListShowsTheFolder() throws Exception {
        m = Materials.start(null);
        FileListFragment tab = m.openTab();
        AppRun.click(tab.binding.iconOne);
        AddCreateFileActivity screen = m.run.follow();

        // Choosing the subject before the stage is refused with a toast.
        AppRun.click(screen.findViewById(R.id.ll_subject));
        assertEquals("请先选择学段", Toasts.latest());
        AppRun.click(screen.findViewById(R.id.ll_plate));
        Materials.pick("小学");
        assertEquals("小学", screen.binding.titleText.getText().toString());
        AppRun.click(screen.findViewById(R.id.ll_subject));
        Materials.pick("数学");
        assertEquals("数学", screen.binding.actionText.getText().toString());
        AppRun.type(screen.binding.inputField, "分数练习");
        pickCover(screen);

        AppRun.click(screen.findViewById(R.id.tv_right_text));
        Await.until(() -> "创建成功".equals(Toasts.latest()));
        // Gives the screen's delayed close time to run before checking that it is finishing.
        AppRun.later(1000);
        assertTrue(screen.isFinishing());
        m.backToTab();
        Await.until(() -> m.folderTitles().contains("分数练习"));
        // The new folder must be first in the list, with the uploaded cover and the chosen
        // subject.
        assertEquals("分数练习", m.folderTitles().get(0));
        assertEquals(screen.fileUrl, tab.fileAdapter.getData().get(0).getCover_url());
        assertEquals("数学", tab.fileAdapter.getData().get(0).getSubject());
    }

    @Test
    public void editKeepsStageAndSubjectAndSavesTheNewNameAndCover() throws Exception {
        m = Materials.start(null);
        FileListFragment tab = m.openTab();
        // The list must have loaded before its first row can be long-pressed.
        Await.idle();
        tab.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Materials.pick("修改信息");
        AddCreateFileActivity screen = m.run.follow();
        assertEquals("古诗两首课件", screen.binding.inputField.getText().toString());
        assertEquals("小学", screen.binding.titleText.getText().toString());

        // Both selectors are tapped in edit mode, yet stage and subject must keep their loaded
        // values.
        AppRun.click(screen.findViewById(R.id.ll_plate));
        AppRun.click(screen.findViewById(R.id.ll_subject));
        assertEquals("小学", screen.binding.titleText.getText().toString());
        assertEquals("语文", screen.binding.actionText.getText().toString());
        AppRun.type(screen.binding.inputField, "古诗三首课件");
        pickCover(screen);
        AppRun.click(screen.findViewById(R.id.tv_right_text));
        Await.until(() -> "修改成功".equals(Toasts.latest()));
        AppRun.later(1000);
        assertTrue(screen.isFinishing());

        m.backToTab();
        Await.until(() -> m.folderTitles().contains("古诗三首课件"));
        assertEquals(screen.fileUrl, tab.fileAdapter.getData().get(0).getCover_url());
    }
}
