/*
 * Drives the manual picker through its tabs for one grade and edition, waiting on each tab's data
 * field before checking its list. Before the test starts, the homework seed gets ten extra copies,
 * so the shared tab shows a first page of 10 and then one more row after load-more.
 */
package com.velriria.aiteacher.activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The manual picker's five tabs under one grade/edition. */
@RunWith(RobolectricTestRunner.class)
public class ManualActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void fiveTabsListTheTextbookOfTheChosenEdition() {
        // Ten copies of the first seeded homework are added, with ids 651 to 660. Together with
        // the seeded one that makes 11 shared rows: a first page of 10 plus the one extra row that
        // load-more brings.
        run = HomeworkFlow.withSeed(seed -> {
            for (int i = 1; i <= 10; i++) {
                com.google.gson.JsonObject copy = seed.getAsJsonArray("homework").get(0).getAsJsonObject().deepCopy();
                copy.addProperty("id", String.valueOf(650 + i));
                copy.addProperty("title", "共享练习" + i);
                seed.getAsJsonArray("homework").add(copy);
            }
        });
        run.login("teacher", "123456");
        ManualActivity man = (ManualActivity) HomeworkFlow.openPicker(run, HomeworkFlow.openAssignment(run), "manual");
        // No edition has been chosen yet, so the label shows 未选择.
        assertEquals("未选择", man.binding.labelOne.getText().toString());
        AppRun.click(man.binding.panelThree);
        HomeworkFlow.pickEdition("三年级", "人教版");
        // chapters stays null until the chosen edition's chapters arrive, so this wait keeps the
        // label and list checks after the load.
        Await.until(() -> man.chapters != null);
        assertEquals("三年级/人教版", man.binding.labelOne.getText().toString());
        HomeworkFlow.shows(man.binding.listOne, "第一单元 万以内的加法和减法", "第二单元 分数的初步认识");
        AppRun.click(man.binding.panelSeven);
        Await.until(() -> man.mKnowledgePoints != null);
        HomeworkFlow.shows(man.binding.listTwo, "数与运算", "分数");
        AppRun.click(man.binding.panelNine);
        Await.until(() -> man.sections != null);
        HomeworkFlow.shows(man.binding.listThree, "第一单元 万以内的加法和减法", "第二单元 分数的初步认识");
        AppRun.click(man.binding.panelTen);
        Await.until(() -> man.shareAdapter.getItemCount() == 10);
        // Asks for the next page; the count goes from 10 to 11, which is the one row past the
        // first page.
        man.binding.refreshLayout.autoLoadMore();
        Await.until(() -> man.shareAdapter.getItemCount() == 11);
        assertTrue(Materials.texts(HomeworkFlow.item(man.binding.recyclerView, 0)).contains("第一单元课后练习"));
        AppRun.click(man.binding.panelEight);
        // The wait needs both sortType 0 and the list back at 10, meaning the sort change reloaded
        // the list from page one.
        Await.until(() -> man.sortType == 0 && man.shareAdapter.getItemCount() == 10);
        AppRun.click(man.binding.panelEleven);
        Await.until(() -> man.folders != null);
        HomeworkFlow.shows(man.binding.listFour, "分数的初步认识");
        AppRun.click(man.binding.panelOne);
        // Tapping panelOne with no question ticked is refused with this toast.
        assertEquals("至少需要选一道题！", Toasts.latest());
    }
}
