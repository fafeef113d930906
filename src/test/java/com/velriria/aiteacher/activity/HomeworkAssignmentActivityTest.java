/*
 * Tests the homework assignment screen, opened from Home or from a class hub through HomeworkFlow
 * after starting the server and signing in. The tests drive views on its binding: bottomLayout
 * picks classes or groups, networkLayout and moreIcon pick the deadline and start time, searchEdit
 * holds the title, closeIcon sets the stored quote flag, contentLayout opens the web question
 * picker and tipText submits. HomeworkFlow.questionsPicked hands chosen question ids back to the
 * screen. Results are checked on the fields classId, plateId and usedHid, and on what the server
 * keeps, read through kept() or SignedIn.post.
 */
package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The assignment screen (from Home's 布置作业 and from the class hub), its targets, times,
 * title and notify choice, and the submit.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkAssignmentActivityTest {
    private AppRun run;

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void opensWithClassAndSubjectCarriedIn() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        HomeworkAssignmentActivity a = HomeworkFlow.openAssignment(run);
        assertEquals("布置数学作业", a.binding.titleBar.headerTvSubtitle.getText().toString());
        assertEquals("三年级一班", a.binding.rightText.getText().toString());
        // The default title ends with the subject name plus 作业, here 数学作业.
        assertTrue(a.binding.searchEdit.getText().toString().endsWith("数学作业"));
        assertEquals("未添加", a.binding.subtitleText.getText().toString());
    }

    @Test
    public void opensFromTheClassHubWithClassAndSubjectCarriedIn() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        HomeworkAssignmentActivity a = HomeworkFlow.assignFromHub(run, "三年级二班", "语文");
        assertEquals("布置语文作业", a.binding.titleBar.headerTvSubtitle.getText().toString());
        assertEquals("三年级二班", a.binding.rightText.getText().toString());
        // From the hub, 三年级二班 and 语文 arrive as class id "102" and subject id "1".
        assertEquals("102", a.classId);
        assertEquals("1", a.subjectId);
    }

    @Test
    public void targetsAreClassesOrGroupsOfOneStage() {
        // The seed adds a class of a second stage, so a mixed-stage choice can be tried.
        run = HomeworkFlow.withSeed(HomeworkFlow::teachesSecondStage);
        run.login("teacher", "123456");
        HomeworkAssignmentActivity a = HomeworkFlow.openAssignment(run);
        AppRun.click(a.binding.bottomLayout);
        ListView classes = HomeworkFlow.popupList();
        HomeworkFlow.tick(classes, "三年级一班");
        HomeworkFlow.tick(classes, "七年级三班");
        // The cross-stage tick is refused with a toast, so classId ends up "101,102" (both 三年级
        // classes), the label shows the first name plus 等, and plateId is "1".
        assertEquals("只能布置同一个学段的作业哦", Toasts.latest());
        HomeworkFlow.tick(classes, "三年级二班");
        HomeworkFlow.pick("确定");
        assertEquals("三年级一班等", a.binding.rightText.getText().toString());
        assertEquals("101,102", a.classId);
        assertEquals("1", a.plateId);
    }

    @Test
    public void aGroupWithAClassShowsBothNames() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        HomeworkAssignmentActivity a = HomeworkFlow.openAssignment(run);
        AppRun.click(a.binding.bottomLayout);
        ListView classes = HomeworkFlow.popupList();
        HomeworkFlow.tick(classes, "第一小组");
        HomeworkFlow.tick(classes, "三年级二班");
        HomeworkFlow.pick("确定");
        // A plain class is written as its id and a group as classId:groupId, so group 11 of class
        // 101 gives "101:11" next to "102".
        assertEquals("102,101:11", a.classId);
        assertEquals("第一小组等", a.binding.rightText.getText().toString());
        AppRun.type(a.binding.searchEdit, "小组练习");
        HomeworkFlow.questionsPicked(run, a, "[\"5001\"]");
        AppRun.click(a.binding.tipText);
        Await.until(() -> "发布成功".equals(Toasts.latest()));
        // Submitting keeps one homework per class: class 102 gets no group ids, and class 101 gets
        // only group 11.
        assertEquals("[]", kept("小组练习", "102").get("group_ids").toString());
        assertEquals("[\"11\"]", kept("小组练习", "101").get("group_ids").toString());
    }

    @Test
    public void deadlineTimedStartTitleAndNotifyGoOut() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        HomeworkAssignmentActivity a = HomeworkFlow.openAssignment(run);
        // The screen shows times to the minute, while the server stores seconds too, hence the
        // ":00" appended in the checks below.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar deadline = Calendar.getInstance();
        deadline.add(Calendar.DATE, 3);
        deadline.set(Calendar.HOUR_OF_DAY, 18);
        deadline.set(Calendar.MINUTE, 30);
        AppRun.click(a.binding.networkLayout);
        HomeworkFlow.pickDate(deadline);
        assertEquals(f.format(deadline.getTime()), a.binding.countText.getText().toString());
        Calendar start = Calendar.getInstance();
        // The start time is tomorrow at 09:00, after now, so the kept homework's state is 未开始.
        start.add(Calendar.DATE, 1);
        start.set(Calendar.HOUR_OF_DAY, 9);
        start.set(Calendar.MINUTE, 0);
        AppRun.click(a.binding.moreIcon);
        HomeworkFlow.pickDate(start);
        assertEquals(f.format(start.getTime()), a.binding.priceText.getText().toString());
        AppRun.type(a.binding.searchEdit, "分数小测");
        // After this click the kept quote is "1"; the submit test, which never taps closeIcon,
        // keeps "0".
        AppRun.click(a.binding.closeIcon);
        HomeworkFlow.questionsPicked(run, a, "[\"5005\",\"5006\"]");
        AppRun.click(a.binding.tipText);
        Await.until(() -> "发布成功".equals(Toasts.latest()));
        JsonObject hw = null;
        for (com.google.gson.JsonElement e : SignedIn.post(run, "/teacher/homework/index", "class_id=101&page=1").getAsJsonArray("data")) {
            if (e.getAsJsonObject().get("title").getAsString().equals("分数小测")) hw = e.getAsJsonObject();
        }
        assertEquals(f.format(deadline.getTime()) + ":00", hw.get("deadline").getAsString());
        assertEquals(f.format(start.getTime()) + ":00", hw.get("start_time").getAsString());
        assertEquals("未开始", hw.get("state").getAsString());
        assertEquals("1", kept("分数小测", "101").get("quote").getAsString());
        // A homework kept with quote "1" must also show up in the share list for subject 2 and
        // plate 1.
        assertTrue(SignedIn.post(run, "/teacher/homework/shareList", "subject_id=2&plate_id=1&type=1&pn=1").toString().contains("分数小测"));
    }

    @Test
    public void submitKeepsTheHomeworkAndItShowsInTheRecords() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        HomeworkAssignmentActivity a = HomeworkFlow.openAssignment(run);
        // Titles are checked before questions: an empty title gives 请输入作业名称, and a titled homework
        // without questions gives 请添加试题或视频.
        AppRun.type(a.binding.searchEdit, "");
        AppRun.click(a.binding.tipText);
        Await.until(() -> "请输入作业名称".equals(Toasts.latest()));
        AppRun.type(a.binding.searchEdit, "第一单元复习");
        AppRun.click(a.binding.tipText);
        Await.until(() -> "请添加试题或视频".equals(Toasts.latest()));
        HomeworkFlow.questionsPicked(run, a, "[\"5001\",\"5003\",\"5004\"]");
        // Three picked ids show as the count "3".
        assertEquals("3", a.binding.subtitleText.getText().toString());
        AppRun.click(a.binding.tipText);
        Await.until(() -> "发布成功".equals(Toasts.latest()));
        // Lets 1300 ms of scheduled work run after the success toast, before going back to Home.
        AppRun.later(1300);
        run.back();
        HomeworkActivity records = HomeworkFlow.recordsFromHome(run);
        // Three records: the two seeded ones plus the one just published.
        Await.until(() -> records.adapter.getItemCount() == 3);
        assertTrue(records.adapter.getData().stream().anyMatch(h -> h.getTitle().equals("第一单元复习") && h.getQues_num().equals("3")));
        assertEquals("0", kept("第一单元复习", "101").get("quote").getAsString());
    }

    /** The homework the server stand-in keeps for the class under the title. */
    private JsonObject kept(String title, String classId) {
        // Parses the server's "homework" records as a JSON array and returns the first match on
        // both title and class id; otherwise it fails the test with the title and class named.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(run.server.records("homework")).getAsJsonArray()) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("title").getAsString().equals(title) && h.get("class_id").getAsString().equals(classId)) return h;
        }
        throw new AssertionError("no homework " + title + " for class " + classId);
    }

    @Test
    public void aStoredNullSelectionShowsNothingAddedAndResumingKeepsUsedIds() {
        run = AppRun.withServer();
        run.login("teacher", "123456");
        HomeworkAssignmentActivity a = HomeworkFlow.openAssignment(run);
        AppRun.click(a.binding.contentLayout);
        Activity web = run.follow();
        // Stores used id 601 in the web page's storage before leaving it.
        HomeworkFlow.bridge(web).setStorage("HOMEWORK_USED_HID", "[\"601\"]");
        web.onBackPressed();
        run.back();
        // A selection of "null" keeps the subtitle at 未添加, while usedHid still picks up the stored
        // id, joined with a trailing comma as "601,".
        HomeworkFlow.questionsPicked(run, a, "null");
        assertEquals("未添加", a.binding.subtitleText.getText().toString());
        assertEquals("601,", a.usedHid);
    }
}
