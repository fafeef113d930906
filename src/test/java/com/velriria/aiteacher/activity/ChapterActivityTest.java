/*
 * Adds a third chapter with no sections to the seed, opens the manual question picker from a new
 * assignment, chooses a grade and edition, and opens the first chapter. On a section page it
 * writes two question ids into the page's storage through the bridge and backs out. The chapter
 * footer must then count 2. Switching to the empty chapter through the title popup must list no
 * sections. Back on the assignment screen, the same two ids must arrive as the question list.
 */
package com.velriria.aiteacher.activity;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A chapter's sections; questions picked on a section page are counted and come back. */
@RunWith(RobolectricTestRunner.class)
public class ChapterActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void questionsPickedOnASectionPageAreCountedAndComeBack() {
        // Chapter 203 with an empty sections array is added to the first book, so the title popup
        // offers a chapter that lists nothing.
        run = HomeworkFlow.withSeed(seed -> seed.getAsJsonArray("books").get(0).getAsJsonObject().getAsJsonArray("chapters")
                .add(com.google.gson.JsonParser.parseString("{\"id\":\"203\",\"name\":\"第三单元 测量\",\"sections\":[]}")));
        run.login("teacher", "123456");
        ManualActivity man = (ManualActivity) HomeworkFlow.openPicker(run, HomeworkFlow.openAssignment(run), "manual");
        AppRun.click(man.binding.panelThree);
        HomeworkFlow.pickEdition("三年级", "人教版");
        Await.until(() -> man.chapters != null);
        HomeworkFlow.tap(man.binding.listOne, "第一单元 万以内的加法和减法");
        ChapterActivity chapter = run.follow();
        assertEquals("第一单元 万以内的加法和减法", chapter.binding.toolbar.headerTvSubtitle.getText().toString());
        assertEquals(2, chapter.binding.listView.getAdapter().getCount());
        // Only checks that the second section's row is present.
        HomeworkFlow.row(chapter.binding.listView, "两位数减两位数");
        AppRun.click(HomeworkFlow.row(chapter.binding.listView, "两位数加两位数").findViewById(com.velriria.aiteacher.R.id.ll_item_click));
        Activity page = run.follow();
        // The page's extras must carry chapter_id=2011, the id of the tapped section.
        assertTrue(page.getIntent().getExtras().toString().contains("chapter_id=2011"));
        // The stored value is JSON whose value field holds a JSON-encoded array, hence the double
        // escaping; two ids are stored, so the footer should read 2.
        HomeworkFlow.bridge(page).setStorage("HOMEWORK_SELECTED_QUESTION", "{\"value\":\"[\\\"5001\\\",\\\"5002\\\"]\"}");
        page.onBackPressed();
        run.back();
        // Checked after the page is closed and the chapter screen is back in front.
        assertEquals("2", chapter.binding.footerText.getText().toString());
        AppRun.click(chapter.binding.toolbar.headerTvSubtitle);          // a chapter without sections lists none
        HomeworkFlow.tap(Materials.find(HomeworkFlow.popup().getWindow().getDecorView(), android.widget.ListView.class), "第三单元 测量");
        assertEquals("第三单元 测量", chapter.binding.toolbar.headerTvSubtitle.getText().toString());
        assertEquals(0, chapter.binding.listView.getAdapter().getCount());
        AppRun.click(chapter.binding.emptyLayout);
        run.back();
        HomeworkAssignmentActivity a = HomeworkFlow.backToAssignment(run);
        assertEquals("2", a.binding.subtitleText.getText().toString());
        // The ids arrive joined by a comma in the order stored.
        assertEquals("5001,5002", a.questionIds);
    }
}
