/*
 * Tests the materials tab against seeded server data through the Materials helper: paging, pull to
 * refresh, tapping items and the dismissible hint. Each test starts its own Materials, optionally
 * editing the seed JSON first, and tearDown stops it. Requests are sometimes pointed at an
 * unreachable address to make a load fail.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;

import com.velriria.aiteacher.activity.AddClassActivity;
import com.velriria.aiteacher.activity.Materials;
import com.velriria.aiteacher.activity.X5WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The materials tab (资料) and opening a material, signed in from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class FileListFragmentTest {
    private Materials m;

    @After
    public void tearDown() {
        m.stop();
    }

    @Test
    public void tabShowsTheFoldersAndLoadMoreAppendsTheNextPage() {
        // The default seed has 2 folders (see pullToRefreshShowsTheFirstPageAgain). With 12 added
        // that makes 14, so the first page shows 10.
        m = Materials.start(seed -> Materials.addFolders(seed, 12));
        FileListFragment tab = m.openTab();
        assertEquals(10, tab.fileAdapter.getItemCount());
        assertEquals("古诗两首课件", m.folderTitles().get(0));
        Await.idle();
        // Await.idle lets the list bind its rows before their texts are read.
        assertTrue(Materials.texts(tab.binding.recyclerView).contains("分数的初步认识"));

        // Cancelling the error dialog instead of retrying checks that a failed load does not move
        // paging past the page it missed.
        http.HttpClient.setBaseUrl("http://127.0.0.1:1");                 // a load more that fails and is not retried
        tab.binding.refreshLayout.autoLoadMore();
        Await.until(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().cancel();
        http.HttpClient.setBaseUrl(m.run.server.baseUrl());
        AppRun.later(600);
        tab.binding.refreshLayout.autoLoadMore();
        // 14 is the 10 items of page one plus the remaining 4 from page two, so the failed attempt
        // skipped nothing.
        Await.until(() -> tab.fileAdapter.getItemCount() == 14);
        assertEquals("古诗两首课件", m.folderTitles().get(0));
        // Index 13 is the last folder added, which shows the appended page kept the server's
        // order.
        assertEquals("练习12", m.folderTitles().get(13));
    }

    @Test
    public void pullToRefreshShowsTheFirstPageAgain() {
        m = Materials.start(null);
        FileListFragment tab = m.openTab();
        assertEquals(2, tab.fileAdapter.getItemCount());
        // The folder is created on the server directly, so only a refresh can bring it into the
        // tab.
        m.post("/teacher/folder/create", "plate_id=1&subject_id=1&title=" + Materials.enc("新建资料") + "&cover=");
        AppRun.pull(tab.binding.refreshLayout);
        Await.until(() -> tab.fileAdapter.getItemCount() == 3);
        // The new folder comes first, which shows the refresh reloaded from page one instead of
        // appending.
        assertEquals("新建资料", m.folderTitles().get(0));
    }

    @Test
    public void tappingAFolderOpensItsWebPage() {
        m = Materials.start(null);
        FileListFragment tab = m.openTab();
        Await.idle();
        // Tapping the first row must start a web page whose url ends in that folder's detail route
        // and id.
        AppRun.click(tab.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent page = m.run.nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getExtras().getString("url").endsWith("#/folder/detail?id=32"));
    }

    @Test
    public void aMaterialWithAnAppLinkOpensItsScreen() {
        // The second seeded folder gets an app-scheme url; the test then taps list position 0 and
        // expects that link to open.
        m = Materials.start(seed -> seed.getAsJsonArray("folders").get(1).getAsJsonObject()
                .addProperty("url", "tongyiedu://app/schoolclass/join?id=103"));
        FileListFragment tab = m.openTab();
        Await.idle();
        AppRun.click(tab.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent page = m.run.nextStarted();
        assertEquals(AddClassActivity.class.getName(), page.getComponent().getClassName());
        // The link's id query parameter arrives as the class_id extra.
        assertEquals("103", page.getExtras().getString("class_id"));
    }

    @Test
    public void hintOnceDismissedStaysHidden() {
        m = Materials.start(null);
        FileListFragment tab = m.openTab();
        assertEquals(View.VISIBLE, tab.binding.titleText.getVisibility());
        AppRun.click(tab.binding.titleText);
        assertEquals(View.GONE, tab.binding.titleText.getVisibility());

        // A new fragment instance still hides the hint, so the dismissal is kept outside the
        // fragment.
        FileListFragment again = m.reopenTab();
        assertTrue(again != tab);
        assertEquals(View.GONE, again.binding.titleText.getVisibility());
    }
}
