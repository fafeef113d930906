/*
 * Covers the class hub and member screens. Each test signs in from the launcher and taps a class
 * on the Home tab to reach its hub, then drives one job: opening screens, renaming, the QR code,
 * muting, the A–Z member list, a profile, chat record search with the calendar, and two refusals.
 * Where a change is saved, the test also reads it back from the server through SignedIn.post in
 * listed and member, not only from the screen. Tests that need extra seed data build run with
 * HomeworkFlow.withSeed and use the static hub overload; the others let the private hub create a
 * plain run. Image checks read resource ids through shadows or reflection, and the QR bitmap is
 * decoded with ZXing.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import testsupport.AppRun;

import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.row;

/**
 * Classes and members against the API server stand-in, as teacher 1001 (王丽) of 三年级一班 (101): signed
 * in from the launcher, then the class row tapped on the Home tab (the Home tab's own jobs: app.fragment.HomeFragmentTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {
    /**
     * Assigned inside each test rather than in a setUp, because some tests need a seeded server;
     * it stays null if a test fails before assigning it.
     */
    private AppRun run;

    @After
    public void stop() {
        if (run != null) run.stop();
    }

    // ---------------------------------------------------------------------------------------------- jobs

    /** The hub shows the class and its member grid with role badges; each row opens its screen. */
    @Test
    public void classHub() {
        ClassSetActivity hub = hub("teacher", "123456", "三年级一班");
        assertTrue(texts(hub).contains("三年级一班"));
        RecyclerView grid = hub.binding.recyclerView;
        // Badges are compared as drawable resource ids read by badge.
        assertEquals(R.drawable.class_group_owner, badge(row(grid, "王丽")));
        assertEquals(R.drawable.class_teacher, badge(row(grid, "李强")));
        assertEquals(R.drawable.class_administrator, badge(row(grid, "张小明")));

        // assertOpens reads the next started intent without opening it, so the hub stays in front
        // for the next click.
        assertOpens(hub.binding.rowTwo, HomeworkActivity.class);
        assertOpens(hub.binding.rowThree, ClassErrorBookActivity.class);
        assertOpens(hub.binding.rowFour, ClassFileActivity.class);
        assertOpens(hub.binding.rowFive, PictureActivity.class);
        assertOpens(hub.binding.rowSix, GroupMemberActivity.class);
        assertOpens(hub.binding.footerText, AllStudentActivity.class);
        assertOpens(hub.binding.sectionTwo, ClassCodeActivity.class);
        assertOpens(hub.binding.sectionThree, ClassAdminActivity.class);
        assertOpens(hub.binding.sectionFour, ClassSearchActivity.class);
        // A member row passes that member's user id as the user_id extra.
        assertEquals("2004", assertOpens(row(grid, "赵小丽"), PersonalDataActivity.class).getStringExtra("user_id"));
    }

    /** A new name is saved and shown at once; an empty one is refused. */
    @Test
    public void renameClass() {
        ClassSetActivity hub = hub("teacher", "123456", "三年级一班");
        AppRun.click(hub.binding.sectionOne);
        Dialog popup = ShadowDialog.getLatestDialog();
        // Confirming an empty name is refused, and the same dialog is used for the second attempt.
        AppRun.click(popup.findViewById(R.id.tv_confirm));
        assertEquals("请输入班级名称", Toasts.latest());

        AppRun.type(popup.findViewById(R.id.et_class_name), "三年级一班（实验）");
        AppRun.click(popup.findViewById(R.id.tv_confirm));
        Await.until(() -> "修改成功".equals(Toasts.latest()));
        assertEquals("三年级一班（实验）", hub.binding.titleText.getText().toString());
        assertEquals("三年级一班（实验）", hub.binding.headerBinding.headerTvSubtitle.getText().toString());
        // The new name is also read back from the server's class list, not only from the two
        // views.
        assertEquals("三年级一班（实验）", s(listed("101"), "name"));
    }

    /** The QR code decodes back to the class's qr_url. */
    @Test
    public void classQrCode() {
        ClassSetActivity hub = hub("teacher", "123456", "三年级一班");
        AppRun.click(hub.binding.sectionTwo);
        ClassCodeActivity code = run.follow();
        assertTrue(texts(code).contains("三年级一班"));
        // The QR bitmap is decoded and compared with qr_url from the server's class list.
        Bitmap qr = ((BitmapDrawable) code.binding.icon.getDrawable()).getBitmap();
        assertEquals(s(listed("101"), "qr_url"), decode(qr));
    }

    /** Staff and class mute; muting the class for a preset time and lifting it again. */
    @Test
    public void classAdminsAndClassMute() {
        ClassSetActivity hub = hub("teacher", "123456", "三年级一班");
        AppRun.click(hub.binding.sectionThree);
        ClassAdminActivity admin = run.follow();
        // Waits for both labels: the member count 3名 and a non-empty mute status.
        Await.until(() -> "3名".contentEquals(admin.binding.labelOne.getText()) && admin.binding.labelTwo.length() > 0);
        assertEquals("未设置", admin.binding.labelTwo.getText().toString());
        assertNotNull(row(admin.binding.recyclerView, "张小明"));
        // Only some members are listed here: 张小明 is, 李小红 is not.
        assertNull(row(admin.binding.recyclerView, "李小红"));

        AppRun.click(admin.binding.container);
        NoSpeakActivity mute = run.follow();
        AppRun.click(row(mute.findViewById(R.id.wrapRecyclerView), "10分钟"));
        // Going home and coming back must keep the selected time ticked with ic_true.
        run.home();
        run.comeBack();
        assertEquals(R.drawable.ic_true, resId(row(mute.findViewById(R.id.wrapRecyclerView), "10分钟").findViewById(R.id.icon)));
        AppRun.click(mute.findViewById(R.id.emptyHintText));
        Await.until(() -> "禁言成功".equals(Toasts.latest()));
        // A second passes after the toast before going back, and the admin label must then change
        // to 禁言中.
        AppRun.later(1000);
        run.back();
        Await.until(() -> "禁言中".contentEquals(admin.binding.labelTwo.getText()));

        AppRun.click(admin.binding.container);
        // Tapping the row while the class is muted opens a dialog; its submit button lifts the
        // mute, and the label returns to 未设置.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        Await.until(() -> "未设置".contentEquals(admin.binding.labelTwo.getText()));
        assertEquals("解除成功", Toasts.latest());
    }

    /** One member muted for a custom time from the profile; no time chosen is refused. */
    @Test
    public void muteOneMemberForACustomTime() {
        PersonalDataActivity profile = profile("李小红");
        assertEquals("未设置", text(profile, R.id.messageText));
        AppRun.click(profile.findViewById(R.id.statusLayout));
        NoSpeakActivity mute = run.follow();
        AppRun.click(mute.findViewById(R.id.emptyHintText));
        // Submitting with no time chosen only shows a toast.
        assertEquals("请选择禁言时长", Toasts.latest());

        AppRun.click(row(mute.findViewById(R.id.wrapRecyclerView), "自定义"));
        // The custom time dialog is accepted as it opens, and the screen then shows 1天0小时0分钟.
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));
        assertTrue(texts(mute).contains("1天0小时0分钟"));
        AppRun.click(mute.findViewById(R.id.emptyHintText));
        Await.until(() -> "禁言成功".equals(Toasts.latest()));
        AppRun.later(1000);
        run.back();
        Await.until(() -> "禁言中".equals(text(profile, R.id.messageText)));
    }

    /** All members A–Z, found by name or pinyin; a tap opens that member. */
    @Test
    public void allMembersAToZ() {
        // The twelve extra students make the list taller than the screen, so the side bar jump
        // below has to scroll.
        run = HomeworkFlow.withSeed(ClassesTest::twelveMoreStudents);
        ClassSetActivity hub = hub(run, "teacher", "123456", "三年级一班");
        AppRun.click(hub.binding.footerText);
        AllStudentActivity all = run.follow();
        Await.until(() -> row(all.binding.listView, "赵小丽") != null);
        // The group letter of each row, joined: two under L, two under W, eleven X rows for
        // 徐同学1–11, two under Z, and # for 12号同学.
        assertEquals("LLWWXXXXXXXXXXXZZ#", all.adapter.getData().stream().map(m -> m.getLetters()).collect(java.util.stream.Collectors.joining()));
        // Only the first row under a letter shows the letter, so 李小红, second under L, has none.
        assertEquals("L\n李强\n", texts(row(all.binding.listView, "李强")));
        assertEquals("李小红\n", texts(row(all.binding.listView, "李小红")));
        assertEquals("W\n王丽\n", texts(row(all.binding.listView, "王丽")));
        assertEquals("Z\n张小明\n", texts(row(all.binding.listView, "张小明")));
        assertEquals(R.drawable.class_group_owner, (int) ReflectionHelpers.getField(
                row(all.binding.listView, "王丽").findViewById(R.id.cover), "mResource"));

        com.velriria.aiteacher.view.letter.LetterSideBarView bar = all.binding.sideBar;
        // The side bar's height without padding is split into 27 cells (A–Z and #); 22.5 cells is
        // the middle of cell 22, which is W when A is cell 0.
        float cell = (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) / 27f;
        long t = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5, bar.getPaddingTop() + cell * 22.5f, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5, bar.getPaddingTop() + cell * 22.5f, 0));
        RecyclerView list = all.binding.listView;
        // The list is measured and laid out by hand so its children show the scrolled position
        // before the first child is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertEquals("W\n王丽\n", texts(list.getChildAt(0)));

        // The search text zh must keep 张小明 and 赵小丽 and drop 李小红.
        AppRun.type(all.binding.searchEdit, "zh");
        assertNotNull(row(all.binding.listView, "张小明"));
        assertNotNull(row(all.binding.listView, "赵小丽"));
        assertNull(row(all.binding.listView, "李小红"));
        // The filter has to survive going home and coming back.
        run.home();
        run.comeBack();
        assertNull(row(all.binding.listView, "李小红"));
        AppRun.click(row(all.binding.listView, "赵小丽"));
        PersonalDataActivity profile = run.follow();
        Await.until(() -> texts(profile).contains("ID：30004"));
    }

    /** Profile; the manager switch is saved; the rows open their screens; teachers have fewer rows. */
    @Test
    public void memberProfile() {
        PersonalDataActivity profile = profile("李小红");
        assertTrue(texts(profile).contains("ID：30002"));
        // gclose and gopen are the switch's off and on images.
        assertEquals(R.drawable.gclose, resId(profile.findViewById(R.id.badgeImage)));
        AppRun.click(profile.findViewById(R.id.badgeImage));
        Await.until(() -> resId(profile.findViewById(R.id.badgeImage)) == R.drawable.gopen);
        // The manager switch must be saved on the server as is_manager 1.
        assertEquals("1", s(member("101", "2002"), "is_manager"));

        assertOpens(profile.findViewById(R.id.infoLayout), ReportReasonActivity.class);
        assertOpens(profile.findViewById(R.id.actionLayout), ErrorBookActivity.class);
        assertOpens(profile.findViewById(R.id.footerLayout), X5WebViewActivity.class);
        assertOpens(profile.findViewById(R.id.profileDetailLayout), SearchRecordActivity.class);

        // The profile is finished so that back returns to the hub.
        profile.finish();
        ClassSetActivity hub = (ClassSetActivity) run.back();
        FromStart.tap(hub.binding.recyclerView, "李强");
        PersonalDataActivity teacher = run.follow();
        Await.until(() -> texts(teacher).contains("李强"));
        // A teacher's profile hides these two rows.
        assertEquals(View.GONE, teacher.findViewById(R.id.infoLayout).getVisibility());
        assertEquals(View.GONE, teacher.findViewById(R.id.actionLayout).getVisibility());
    }

    /** The search panels switch as typed; by member or by a calendar day. */
    @Test
    public void chatRecordSearchAndCalendar() {
        ClassSetActivity hub = hub("teacher", "123456", "三年级一班");
        AppRun.click(hub.binding.sectionFour);
        ClassSearchActivity search = run.follow();
        AppRun.type(search.binding.headerBinding.value, "作业");
        // Typing shows the results list and hides the panel; tapping the name button brings the
        // panel back.
        assertEquals(View.GONE, search.binding.listLayout.getVisibility());
        assertEquals(View.VISIBLE, search.binding.recyclerView.getVisibility());
        AppRun.click(search.binding.headerBinding.name);
        assertEquals(View.VISIBLE, search.binding.listLayout.getVisibility());

        AppRun.click(search.binding.footerText);
        AllStudentActivity members = run.follow();
        Await.until(() -> row(members.binding.listView, "王小刚") != null);
        AppRun.click(row(members.binding.listView, "王小刚"));
        SearchRecordActivity records = run.follow();
        assertTrue(texts(records).contains("按班级成员查找"));
        assertEquals("2003", records.userId);
        records.finish();
        run.back();
        members.finish();
        run.back();

        AppRun.click(search.binding.emptyText);
        // Without calendar permission, the tap only starts a permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", run.nextStarted().getAction());


        // With the permission granted, the same tap opens the calendar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        AppRun.click(search.binding.emptyText);
        CalendarActivity calendar = run.follow();
        Await.until(() -> calendar.dateAdapter.getItemCount() == 12);
        run.home();
        run.comeBack();
        // Waits until the latest dialog is no longer showing before rechecking the months after
        // coming back.
        Await.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(12, calendar.dateAdapter.getItemCount());
        for (com.velriria.aiteacher.bean.date.MonthEntity m : calendar.months) {   // day 1 under its weekday, Monday first
            int blanks = 0;
            while (m.getDateEntities().get(blanks).getType() == 0) blanks++;
            String[] ym = m.getTitle().split("/");
            // The blanks must equal the ISO weekday of day 1 minus one, so a month starting on
            // Monday has 0 and one starting on Wednesday (value 3) has 2.
            assertEquals(m.getTitle(), java.time.LocalDate.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]), 1).getDayOfWeek().getValue() - 1, blanks);
        }
        RecyclerView days = calendar.binding.recyclerView.getChildAt(0).findViewById(R.id.recycler_view);
        AppRun.click(row(days, "1"));
        // The chosen date is stored under date_record and ends in -01 for day 1.
        assertTrue(SPUtils.getInstance("date_record").getString("date_record").endsWith("-01"));
        assertTrue(calendar.isFinishing());
        assertTrue(search.isFinishing());
        // Picking a day finishes the calendar, the search screen and the hub together.
        assertTrue(hub.isFinishing());
    }

    /** A teacher with no subject of the class's stage gets the notice instead. */
    @Test
    public void assignHomeworkWithoutSubjects() {
        ClassSetActivity hub = hub("teacher3", "333333", "三年级二班");
        AppRun.click(hub.binding.rowOne);
        // teacher3 has no subject for this class's stage, so a dialog with the notice opens and no
        // screen starts.
        Await.until(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("设置您负责的学科"));
        assertNull(run.nextStarted());
    }

    /** A class whose QR address is missing cannot show a code. */
    @Test
    public void noQrAddressNoCode() {
        // Sets qr_url of the second seeded class to an empty string.
        run = HomeworkFlow.withSeed(seed -> seed.getAsJsonArray("classes").get(1).getAsJsonObject().addProperty("qr_url", ""));
        AppRun.click(hub(run, "teacher", "123456", "三年级二班").binding.sectionTwo);
        ClassCodeActivity code = run.follow();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("当前班级无法生成二维码"));
        assertNull(code.binding.icon.getDrawable());
    }

    // ------------------------------------------------------------------------------------------- helpers

    /** Twelve more students (徐同学1–11 under X, 12号同学 under #) in 三年级一班, so the member list is longer than the screen. */
    private static void twelveMoreStudents(JsonObject seed) {
        // User 7 and member 5 of the first class are templates. Copy i gets user_id 2100+i,
        // member_id 30100+i and user_name xu+i; for example, i=3 gives 2103, 30103 and 徐同学3, and
        // i=12 gives 12号同学.
        JsonObject student = seed.getAsJsonArray("users").get(7).getAsJsonObject();
        JsonObject member = seed.getAsJsonArray("classes").get(0).getAsJsonObject().getAsJsonArray("members").get(5).getAsJsonObject();
        for (int i = 1; i <= 12; i++) {
            JsonObject u = student.deepCopy(), m = member.deepCopy();
            u.addProperty("user_id", String.valueOf(2100 + i));
            u.addProperty("member_id", String.valueOf(30100 + i));
            u.addProperty("user_name", "xu" + i);
            u.addProperty("realname", i < 12 ? "徐同学" + i : "12号同学");
            m.addProperty("user_id", String.valueOf(2100 + i));
            seed.getAsJsonArray("users").add(u);
            seed.getAsJsonArray("classes").get(0).getAsJsonObject().getAsJsonArray("members").add(m);
        }
    }

    /** Signs in from the launcher and taps the class on the Home tab: its hub. */
    static ClassSetActivity hub(AppRun run, String user, String pwd, String className) {
        // Package-visible so a test that built its own seeded run can reach a hub with it.
        run.login(user, pwd);
        return FromStart.hub(run, className);
    }

    private ClassSetActivity hub(String user, String pwd, String className) {
        // Starts a plain server run and stores it in the field for stop to end.
        run = AppRun.withServer();
        return hub(run, user, pwd, className);
    }

    /** A member's profile, opened from the hub's member grid. */
    private PersonalDataActivity profile(String name) {
        ClassSetActivity hub = hub("teacher", "123456", "三年级一班");
        Await.until(() -> row(hub.binding.recyclerView, name) != null);
        AppRun.click(row(hub.binding.recyclerView, name));
        PersonalDataActivity profile = run.follow();
        // Waits for both the name and a non-empty mute status, which may arrive later than the
        // name.
        Await.until(() -> texts(profile).contains(name) && !text(profile, R.id.messageText).isEmpty());
        return profile;
    }

    private Intent assertOpens(View view, Class<? extends Activity> screen) {
        // Returns the intent so callers can check its extras; a null intent fails with the
        // screen's name.
        AppRun.click(view);
        Intent next = run.nextStarted();
        assertNotNull(screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private JsonObject listed(String classId) {
        // Posts to /classroom/index as the signed-in user and returns the class whose id matches,
        // or null if there is none.
        for (JsonElement e : SignedIn.post(run, "/classroom/index", "").getAsJsonArray("data")) {
            if (classId.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject member(String classId, String userId) {
        return SignedIn.post(run, "/classroom/member", "class_id=" + classId + "&user_id=" + userId).getAsJsonObject("data");
    }

    private static String s(JsonObject o, String k) {
        // A missing key makes Gson's get return null, so getAsString throws.
        return o.get(k).getAsString();
    }

    private static String texts(Activity activity) {
        return AppRun.texts(activity.getWindow().getDecorView());
    }

    private static String texts(View view) {
        return AppRun.texts(view);
    }

    /** The role badge of a member-grid row (a RoundedImageView keeps the resource it was given). */
    private static int badge(View row) {
        return ReflectionHelpers.getField(row.findViewById(R.id.image_one), "mResource");
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static int resId(View image) {
        // The drawable's shadow keeps the resource id it was made from, which lets the tests
        // compare images such as ic_true and gopen; package-visible for reuse.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static String decode(Bitmap bitmap) {
        // Copies the bitmap's ARGB pixels and decodes them with ZXing's QR reader through a hybrid
        // binarizer.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            // Any decode error is rethrown as an AssertionError, so an unreadable code fails the
            // test as an assertion.
            throw new AssertionError(e);
        }
    }
}
