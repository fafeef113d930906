/*
 * Drives the materials search screen opened from the materials tab. It waits for the initial two
 * folders, then runs searches by setting the footer box's text and firing the keyboard's search
 * action. After each search it checks the list count and the empty view. An empty query brings the
 * full list back, and the right-hand text button finishes the screen and returns to the main
 * activity.
 */
package com.velriria.aiteacher.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search the materials (materials tab → search icon, signed in from the launcher). */
@RunWith(RobolectricTestRunner.class)
public class SearchFileActivityTest {
    private Materials m;

    @After
    public void tearDown() {
        m.stop();
    }

    /**
     * The search starts from the editor's search action, as it would from the keyboard. Await.idle
     * then drains queued work before the caller polls the adapter.
     */
    private static void search(SearchFileActivity screen, String word) {
        EditText box = screen.binding.footerBar.value;
        AppRun.type(box, word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.idle();
    }

    @Test
    public void searchFromTheKeyboardShowsOnlyMatchingFolders() {
        m = Materials.start(null);
        AppRun.click(m.openTab().binding.iconTwo);
        SearchFileActivity screen = m.run.follow();
        Await.until(() -> screen.fileAdapter.getItemCount() == 2);

        search(screen, "古诗");
        Await.until(() -> screen.fileAdapter.getItemCount() == 1);
        assertEquals("古诗两首课件", screen.fileAdapter.getData().get(0).getTitle());
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        search(screen, "没有这个词");
        Await.until(() -> screen.fileAdapter.getItemCount() == 0);
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());

        search(screen, "");
        Await.until(() -> screen.fileAdapter.getItemCount() == 2);

        AppRun.click(screen.findViewById(R.id.tv_right_text));
        assertTrue(screen.isFinishing());
        assertTrue(m.run.back() == m.main);
    }
}
