/*
 * Tests a class's group screens from start to finish: listing, creating, renaming and dissolving
 * groups, then listing, adding and removing members. Each test starts its own server run through
 * groups() or members(), which reach the group list from the class hub, and stop() ends that run.
 * After a UI action, a test checks server state directly through group() and memberIds(), which
 * post signed-in requests to the classgroup endpoints. Lists reload asynchronously, so the tests
 * wait with Await.until. tap() and find() locate dialog entries by their trimmed text.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Groups of a class against the API server stand-in, as teacher 1001 (王丽) of 三年级一班 (101), whose
 * groups are 第一小组 (张小明, 李小红) and 第二小组 (王小刚): signed in from the launcher, the class tapped on the Home tab,
 * then its hub's group row.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    /**
     * Stays null until a test calls groups(), which is why stop() checks it before stopping.
     */
    private AppRun run;

    @After
    public void stop() {
        if (run != null) run.stop();
    }

    /** The groups with logo, name, time and size; the dismissed hint stays dismissed; pull to refresh. */
    @Test
    public void groupList() {
        GroupMemberActivity groups = groups();
        View first = AppRun.row(groups.binding.listView, "第一小组");
        // The expected row is built from the server's own create_time for that group, so the time
        // format is taken from the server data rather than written into the test.
        assertEquals("第一小组\n" + s(group("第一小组"), "create_time") + "\n组员：2\n", AppRun.texts(first));
        // The logo image has been given a drawable, so each row shows a logo.
        assertNotNull(((app.adapter2.ClassGroupAdapter.ClassGroupViewHolder) groups.binding.listView.getChildViewHolder(first))
                .binding.avatarImage.getDrawable());
        View second = AppRun.row(groups.binding.listView, "第二小组");
        assertEquals("第二小组\n" + s(group("第二小组"), "create_time") + "\n组员：1\n", AppRun.texts(second));
        assertEquals(View.VISIBLE, groups.binding.titleText.getVisibility());
        AppRun.click(groups.binding.titleText);
        // Tapping the hint hides it; reopening the list at the end of the test checks that this
        // choice is remembered.
        assertEquals(View.GONE, groups.binding.titleText.getVisibility());

        // A group created directly on the server shows up only after the pull-to-refresh
        // re-fetches the list.
        SignedIn.post(run, "/classgroup/create", "class_id=101&name=第三小组");
        AppRun.pull(groups.binding.refreshLayout);
        Await.until(() -> AppRun.row(groups.binding.listView, "第三小组") != null);

        groups.finish();
        run.back();
        // Finishing the list and going back to the hub gives a new GroupMemberActivity when the
        // row is tapped again, and its hint must still be hidden.
        GroupMemberActivity again = groupsFromHub((ClassSetActivity) run.current());
        assertEquals(View.GONE, again.binding.titleText.getVisibility());
    }

    /** A group created with a picked logo and a name; an empty name is refused. */
    @Test
    public void createGroup() throws Exception {
        GroupMemberActivity groups = groups();
        AppRun.click(groups.binding.headerBar.headerIcon2);
        CreateGroupActivity create = run.follow();
        // The header title acts as the save button; with the name still empty, the save is refused
        // with a toast.
        AppRun.click(create.binding.sectionBinding.headerTvTitle);
        Await.until(() -> "请输入分组名称".equals(Toasts.latest()));

        // Granted before the footer is tapped, so the picker returns the queued picture straight
        // away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PictureSelector.setNextResult(Collections.singletonList(picture()));
        AppRun.click(create.binding.footerLayout);
        // file_url holds the uploaded logo's address on the local server, and waiting for it
        // ensures the upload has finished before the save.
        Await.until(() -> create.file_url != null && create.file_url.contains("127.0.0.1"));

        AppRun.type(create.binding.inputEdit, "第三小组");
        AppRun.click(create.binding.sectionBinding.headerTvTitle);
        Await.until(() -> "创建成功".equals(Toasts.latest()));
        // Lets a second of scheduled time run after the success toast, before going back to the
        // list.
        AppRun.later(1000);
        run.back();
        Await.until(() -> AppRun.row(groups.binding.listView, "第三小组") != null);
        // The server's logo_url for the new group must be exactly the URL the upload returned.
        assertEquals(create.file_url, s(group("第三小组"), "logo_url"));
    }

    /** A group renamed from its long-press menu. */
    @Test
    public void renameGroup() {
        GroupMemberActivity groups = groups();
        AppRun.row(groups.binding.listView, "第二小组").performLongClick();
        // The long press opens a dialog menu; tap() finds the rename entry by its text and clicks
        // its nearest clickable container.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改组名");
        CreateGroupActivity edit = run.follow();
        // The edit screen opens with the current name already filled in.
        assertEquals("第二小组", edit.binding.inputEdit.getText().toString());
        AppRun.type(edit.binding.inputEdit, "阅读小组");
        AppRun.click(edit.binding.sectionBinding.headerTvTitle);
        Await.until(() -> "修改成功".equals(Toasts.latest()));
        AppRun.later(1000);
        run.back();
        Await.until(() -> AppRun.row(groups.binding.listView, "阅读小组") != null);
        assertNull(AppRun.row(groups.binding.listView, "第二小组"));
    }

    /** A group dissolved from its long-press menu, after the confirmation. */
    @Test
    public void dissolveGroup() {
        GroupMemberActivity groups = groups();
        AppRun.row(groups.binding.listView, "第二小组").performLongClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解散该组");
        DeleteGroupActivity delete = run.follow();
        assertTrue(AppRun.texts(delete.getWindow().getDecorView()).contains("第二小组"));
        AppRun.click(delete.binding.nameText);
        // Dissolving asks for a second confirmation in a dialog before anything is sent to the
        // server.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Await.until(() -> "解散成功".equals(Toasts.latest()));
        AppRun.later(1000);
        run.back();
        Await.until(() -> AppRun.row(groups.binding.listView, "第二小组") == null);
        // group() returns null once the server no longer lists the dissolved group.
        assertNull(group("第二小组"));
    }

    /** A group's members; a tap opens the member's profile. */
    @Test
    public void groupMembers() {
        StudentGroupActivity members = members("第一小组");
        assertNotNull(AppRun.row(members.binding.listView, "张小明"));
        // The empty view stays hidden while the group has members.
        assertEquals(View.GONE, members.emptyView.getVisibility());
        AppRun.click(members.binding.titleText);
        assertEquals(View.GONE, members.binding.titleText.getVisibility());
        AppRun.click(AppRun.row(members.binding.listView, "李小红"));
        PersonalDataActivity profile = run.follow();
        // The profile loads asynchronously, so the test polls until the page text contains the
        // expected ID line.
        Await.until(() -> AppRun.texts(profile.getWindow().getDecorView()).contains("ID：30002"));
    }

    /** Members added from the class list, ticked while a search is on; nothing ticked is refused. */
    @Test
    public void addMembers() {
        StudentGroupActivity members = members("第二小组");
        AppRun.click(members.binding.headerBar.headerIcon2);
        AddDeleteStudentActivity add = run.follow();
        Await.until(() -> AppRun.row(add.binding.recyclerList, "赵小丽") != null);
        assertTrue(AppRun.texts(add.getWindow().getDecorView()).contains("添加成员"));
        // emptyText doubles as the confirm button; with nothing ticked, the add is refused with a
        // toast.
        AppRun.click(add.binding.emptyText);
        Await.until(() -> "请选择要添加的成员".equals(Toasts.latest()));

        // Searching "zh" filters the class list. A member ticked under the filter stays ticked
        // after the search is cleared, so the count reaches 2 with the second tick.
        AppRun.type(add.binding.proSearch, "zh");
        AppRun.click(AppRun.row(add.binding.recyclerList, "赵小丽"));
        assertEquals("已选1人确认添加", add.binding.emptyText.getText().toString());
        AppRun.type(add.binding.proSearch, "");
        AppRun.click(AppRun.row(add.binding.recyclerList, "李小红"));
        assertEquals("已选2人确认添加", add.binding.emptyText.getText().toString());
        AppRun.click(add.binding.emptyText);
        Await.until(() -> "添加成功".equals(Toasts.latest()));
        // The server's member list now holds three ids, in the order the members endpoint returns
        // them.
        assertEquals("[2003, 2004, 2002]", memberIds("第二小组"));
    }

    /** Members removed (long press, select all); the group is then empty. */
    @Test
    public void removeMembers() {
        StudentGroupActivity members = members("第一小组");
        AppRun.row(members.binding.listView, "张小明").performLongClick();
        AddDeleteStudentActivity remove = run.follow();
        Await.until(() -> AppRun.row(remove.binding.recyclerList, "李小红") != null);
        assertTrue(AppRun.texts(remove.getWindow().getDecorView()).contains("删除成员"));
        // The removal screen lists only this group's members, so a member of another group does
        // not appear.
        assertNull(AppRun.row(remove.binding.recyclerList, "王小刚"));
        // listLayout ticks every listed member, hence a count of 2.
        AppRun.click(remove.binding.listLayout);
        assertEquals("已选2人确认删除", remove.binding.emptyText.getText().toString());
        AppRun.click(remove.binding.emptyText);
        Await.until(() -> "删除成功".equals(Toasts.latest()));
        assertEquals("[]", memberIds("第一小组"));
        AppRun.later(1000);
        run.back();
        // Back on the member list, the empty view shows once the list has reloaded with no
        // members.
        Await.until(() -> members.emptyView.getVisibility() == View.VISIBLE);
    }

    // ------------------------------------------------------------------------------------------- helpers

    /** Teacher 1001 signed in, 三年级一班 tapped on the Home tab, then its hub's group row. */
    private GroupMemberActivity groups() {
        // Each test gets a fresh server run, stored in the field so that stop() can end it.
        run = AppRun.withServer();
        return groupsFromHub(ClassesTest.hub(run, "teacher", "123456", "三年级一班"));
    }

    private GroupMemberActivity groupsFromHub(ClassSetActivity hub) {
        // rowSix is the hub's group entry. Waiting for the first group's row ensures callers can
        // look up rows at once.
        AppRun.click(hub.binding.rowSix);
        GroupMemberActivity groups = run.follow();
        Await.until(() -> AppRun.row(groups.binding.listView, "第一小组") != null);
        return groups;
    }

    private StudentGroupActivity members(String group) {
        GroupMemberActivity groups = groups();
        AppRun.click(AppRun.row(groups.binding.listView, group));
        StudentGroupActivity members = run.follow();
        // Waits for at least one member row before handing the screen back.
        Await.until(() -> members.binding.listView.getChildCount() > 0);
        return members;
    }

    private JsonObject group(String name) {
        // Posts the list endpoint for class 101 and returns the first entry whose name matches
        // exactly, or null when none does; dissolveGroup relies on that null.
        for (JsonElement e : SignedIn.post(run, "/classgroup/lists", "class_id=101").getAsJsonArray("data")) {
            if (name.equals(s(e.getAsJsonObject(), "name"))) return e.getAsJsonObject();
        }
        return null;
    }

    private String memberIds(String group) {
        StringBuilder ids = new StringBuilder();
        // Looks up the group's id through group(), then joins each member's user_id with ", "
        // inside brackets, which gives "[]" when the group has no members.
        for (JsonElement e : SignedIn.post(run, "/classgroup/members", "id=" + s(group(group), "id")).getAsJsonArray("data")) {
            ids.append(ids.length() == 0 ? "" : ", ").append(s(e.getAsJsonObject(), "user_id"));
        }
        return "[" + ids + "]";
    }

    private static String s(JsonObject o, String k) {
        // Gson's JsonObject.get returns null for a missing key, so a missing field fails here with
        // a NullPointerException instead of yielding an empty string.
        return o.get(k).getAsString();
    }

    /** A picture on the device, as the picker returns it. */
    private static LocalMedia picture() throws Exception {
        // Writes the embedded base64 bytes into a temporary .png file, whose path is then wrapped
        // as the picker's result.
        File file = File.createTempFile("logo", ".png");
        Files.write(file.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        return new LocalMedia(file.getPath(), 0, 1, "image/png");
    }

    /** Taps the (clickable ancestor of the) view that shows the text. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        AppRun.click(view);
    }

    private static View find(View view, String text) {
        // Searches depth first in child order and returns the first view whose trimmed text equals
        // the wanted text exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
