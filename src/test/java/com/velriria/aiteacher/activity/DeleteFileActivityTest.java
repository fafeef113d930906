/*
 * Signs in from the launcher, opens the materials tab, long-presses the first folder and picks the
 * delete entry from its menu. It then confirms on the delete screen and waits for the success
 * toast. It lets a second of scheduled time pass so the screen is finishing. Back on the tab, it
 * waits until the adapter holds one folder and the deleted title is gone.
 */
package com.velriria.aiteacher.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.velriria.aiteacher.R;

import app.fragment.FileListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Delete a folder, from the materials tab after signing in from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class DeleteFileActivityTest {
    /**
     * Assigned inside the test itself, so tearDown relies on the test having reached
     * Materials.start.
     */
    private Materials m;

    @After
    public void tearDown() {
        m.stop();
    }

    @Test
    public void confirmedDeleteRemovesTheFolderFromTheList() {
        m = Materials.start(null);
        FileListFragment tab = m.openTab();
        // Lets the folder list load before row 0's view holder is looked up; before that,
        // findViewHolderForAdapterPosition can return null.
        Await.idle();
        tab.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Materials.pick("删除资料");
        DeleteFileActivity screen = m.run.follow();
        assertEquals("古诗两首课件", ((android.widget.TextView) screen.findViewById(R.id.tv_title_name)).getText().toString());

        AppRun.click(screen.findViewById(R.id.tv_confirm_delete));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        AppRun.click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Await.until(() -> "删除成功".equals(Toasts.latest()));
        // The screen is expected to be finishing only after this second of scheduled time has run.
        AppRun.later(1000);
        assertTrue(screen.isFinishing());

        m.backToTab();
        // The tab reloads asynchronously, so the test polls until a single folder remains before
        // reading the titles.
        Await.until(() -> tab.fileAdapter.getItemCount() == 1);
        assertFalse(m.folderTitles().contains("古诗两首课件"));
    }
}
