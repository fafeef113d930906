/*
 * Tests the homework records list of a class. From Home it is reached through
 * HomeworkFlow.recordsFromHome, and its toolbar title works as a class filter. From the class hub
 * the class is fixed and the filter is hidden. Each test starts the server, signs in as a teacher
 * and reads record titles from the adapter data.
 */
package com.velriria.aiteacher.activity;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The homework records of a class (Home's 巡课, the class hub) and the class filter. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Reads titles from the adapter data, so items that are not laid out are included too.
     */
    private static List<String> titles(HomeworkActivity records) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < records.adapter.getItemCount(); i++) l.add(records.adapter.getData().get(i).getTitle());
        return l;
    }

    @Test
    public void cardsOfTheClassAndTheFilterSwitchesClass() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        HomeworkActivity records = HomeworkFlow.recordsFromHome(run);
        // Class 三年级一班 starts with two homework records, so the wait ends once both have loaded.
        Await.until(() -> records.adapter.getItemCount() == 2);
        assertEquals("作业记录", records.binding.toolbar.headerTvSubtitle.getText().toString());
        assertEquals(Arrays.asList("分数预习", "第一单元课后练习"), titles(records));
        List<String> card = Materials.texts(HomeworkFlow.item(records.binding.listView, 1));
        // containsAll checks the card's texts without depending on the order its views are in.
        assertTrue(card.toString(), card.containsAll(Arrays.asList("数学", "作业", "王丽", "4", "1", "进行中", "三年级一班", "2/2人")));
        // Tapping the title opens the class popup; ticking 三年级二班 and confirming reloads the list
        // for that class, which has no homework, so the empty view shows.
        AppRun.click(records.binding.toolbar.headerTvTitle);
        HomeworkFlow.tick(HomeworkFlow.popupList(), "三年级二班");
        HomeworkFlow.pick("确定");
        Await.until(() -> records.adapter.getItemCount() == 0);
        assertEquals("三年级二班", records.binding.toolbar.headerTvTitle.getText().toString());
        assertEquals(View.VISIBLE, records.emptyView.getVisibility());
    }

    @Test
    public void theClassHubShowsItsClassWithoutTheFilter() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        AppRun.click(FromStart.hub(run, "三年级一班").binding.rowTwo);
        HomeworkActivity records = run.follow();
        Await.until(() -> records.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("分数预习", "第一单元课后练习"), titles(records));
        // Opened from the hub, the class cannot be changed, so the title filter is GONE.
        assertEquals(View.GONE, records.binding.toolbar.headerTvTitle.getVisibility());
    }
}
