/*
 * Walks a knowledge-point folder tree after seeding two extra points: sign in, open an assignment,
 * open its manual picker, open the knowledge panel and tap the subject 数与运算 to reach
 * HomeKnowledgeActivity. At each level a ChapterFragment in R.id.content shows folders in
 * recyclerViewOne and leaves in recyclerViewTwo, and the breadcrumb in tabs_layout gains one entry
 * per opened folder. The test checks that the root crumb brings back the same root fragment
 * instance with its lists intact, and that a leaf starts a page carrying its knowledge_id. The
 * helpers read item names, crumb texts and the fragment currently shown.
 */
package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.fragment.ChapterFragment;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A knowledge-point folder tree with its breadcrumb, and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeKnowledgeActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Builds one seeded knowledge point in subject 2; is_folder "1" makes a folder, listed in
     * recyclerViewOne, and "0" makes a leaf, listed in recyclerViewTwo, as the assertions below
     * show.
     */
    private static JsonObject point(String id, String parent, String name, String folder) {
        JsonObject k = new JsonObject();
        k.addProperty("id", id);
        k.addProperty("parent_id", parent);
        k.addProperty("name", name);
        k.addProperty("is_folder", folder);
        k.addProperty("subject_id", "2");
        return k;
    }

    /**
     * Counts items from the adapter, not from attached views, and takes the first text of each
     * item as its name.
     */
    private static List<String> names(RecyclerView list) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) l.add(Materials.texts(HomeworkFlow.item(list, i)).get(0));
        return l;
    }

    private static List<String> crumbs(Activity screen) {
        return Materials.texts(screen.findViewById(com.velriria.aiteacher.R.id.tabs_layout));
    }

    private static ChapterFragment shown(Activity screen) {
        // Returning the fragment instance lets the test tell a restored root (same object) from a
        // newly built level.
        return (ChapterFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(com.velriria.aiteacher.R.id.content);
    }

    @Test
    public void foldersOpenWithBreadcrumbAndBackKeepsTheLists() {
        // Folder 307 hangs under 301 and so shows at the first level; leaf 308 hangs under 307 and
        // so shows only after that folder is opened.
        run = HomeworkFlow.withSeed(seed -> {
            seed.getAsJsonArray("knowledge").add(point("307", "301", "进位加法练习", "1"));
            seed.getAsJsonArray("knowledge").add(point("308", "307", "进位加法", "0"));
        });
        run.login("teacher", "123456");
        ManualActivity man = (ManualActivity) HomeworkFlow.openPicker(run, HomeworkFlow.openAssignment(run), "manual");
        AppRun.click(man.binding.panelSeven);
        // The subject list fills only after the knowledge points load, so tapping earlier would
        // find no 数与运算 row.
        Await.until(() -> man.mKnowledgePoints != null);
        HomeworkFlow.tap(man.binding.listTwo, "数与运算");
        HomeKnowledgeActivity tree = run.follow();
        assertEquals("知识点选题", tree.binding.header.headerTvSubtitle.getText().toString());
        // fileAdapter backs the leaf list: 2 items here for the two root leaves, and 1 at the next
        // level for 进位加法.
        Await.until(() -> shown(tree) != null && shown(tree).fileAdapter.getItemCount() == 2);
        ChapterFragment root = shown(tree);
        assertEquals(Arrays.asList("进位加法练习"), names(root.binding.recyclerViewOne));
        assertEquals(Arrays.asList("两位数加法", "两位数减法"), names(root.binding.recyclerViewTwo));
        assertEquals(Arrays.asList("数与运算"), crumbs(tree));
        AppRun.click(HomeworkFlow.item(root.binding.recyclerViewOne, 0));
        // Waiting for a fragment other than root confirms that opening the folder replaced the
        // content rather than refilling it.
        Await.until(() -> shown(tree) != root && shown(tree).fileAdapter.getItemCount() == 1);
        assertEquals(Arrays.asList("进位加法"), names(shown(tree).binding.recyclerViewTwo));
        assertEquals(Arrays.asList("数与运算", "进位加法练习"), crumbs(tree));
        // The first TextView in the breadcrumb is the root crumb; its clickable parent is what
        // gets tapped.
        TextView rootCrumb = Materials.find(tree.findViewById(com.velriria.aiteacher.R.id.tabs_layout), TextView.class);
        AppRun.click((View) rootCrumb.getParent());
        // The root's lists are checked again below, so returning through the crumb must keep the
        // loaded items, not only the instance.
        Await.until(() -> shown(tree) == root);
        assertEquals(Arrays.asList("数与运算"), crumbs(tree));
        assertEquals(Arrays.asList("两位数加法", "两位数减法"), names(root.binding.recyclerViewTwo));
        AppRun.click(HomeworkFlow.item(root.binding.recyclerViewTwo, 0));
        Activity page = run.follow();
        // The first root leaf, 两位数加法, must start a page whose extras include knowledge_id=302.
        assertTrue(page.getIntent().getExtras().toString().contains("knowledge_id=302"));
    }
}
