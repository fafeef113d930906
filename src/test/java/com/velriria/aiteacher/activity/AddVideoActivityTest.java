/*
 * Follows chapter videos from the picker on the homework assignment screen through to the
 * published homework. The picker's result intent is handed back to the assignment screen by hand,
 * questions are added through HomeworkFlow, and after publishing, the server's homework list is
 * fetched with a signed request. The homework is then found by its title, and its video count is
 * checked.
 */
package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Chapter videos added to a homework (from Home's 布置作业). */
@RunWith(RobolectricTestRunner.class)
public class AddVideoActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void tickedChapterVideosComeBackAndAreSubmitted() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        HomeworkAssignmentActivity a = HomeworkFlow.openAssignment(run);
        // On an empty assignment, tapping the empty layout opens the video picker.
        AppRun.click(a.binding.emptyLayout);
        AddVideoActivity pick = run.follow();
        AppRun.click(pick.binding.listLayout);
        HomeworkFlow.pickEdition("三年级", "人教版");
        // Chapters load only after an edition is chosen, so the test waits until both are listed.
        Await.until(() -> pick.chapterAdapter.getCount() == 2);
        View chapter = HomeworkFlow.row(pick.binding.infoList, "第一单元 万以内的加法和减法");
        // Expanding the chapter loads its videos into a nested ListView, which is awaited below.
        AppRun.click(chapter.findViewById(com.velriria.aiteacher.R.id.ll_item_click));
        ListView videos = Materials.find(chapter, ListView.class);
        Await.until(() -> videos.getAdapter() != null && videos.getAdapter().getCount() == 2);
        AppRun.click(Materials.find(HomeworkFlow.row(videos, "进位加法"), CheckBox.class));
        AppRun.click(pick.binding.text2);
        // Confirming sets RESULT_OK and puts the ticked videos in the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        Intent result = AppRun.resultOf(pick);
        HomeworkAssignmentActivity back = (HomeworkAssignmentActivity) run.back();
        // Returns the picker's result to the screen beneath, as the system would on going back;
        // its count label must then read 1.
        shadowOf(back).receiveResult(pick.getIntent(), Activity.RESULT_OK, result);
        assertEquals("1", back.binding.leftText.getText().toString());
        back = HomeworkFlow.questionsPicked(run, back, "[\"5001\"]");
        AppRun.click(back.binding.tipText);
        Await.until(() -> "发布成功".equals(Toasts.latest()));
        // The homework's id is not known here, so the server list is searched by the title the
        // screen holds.
        String title = back.binding.searchEdit.getText().toString();
        boolean found = false;
        for (JsonElement e : SignedIn.post(run, "/teacher/homework/index", "class_id=101&page=1").getAsJsonArray("data")) {
            JsonObject hw = e.getAsJsonObject();
            if (hw.get("title").getAsString().equals(title)) {
                assertEquals("1", hw.get("video_num").getAsString());
                found = true;
            }
        }
        assertTrue(found);
    }
}
