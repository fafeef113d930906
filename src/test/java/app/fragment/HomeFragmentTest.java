package app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.AddClassActivity;
import com.velriria.aiteacher.activity.ClassSetActivity;
import com.velriria.aiteacher.activity.HomeworkAssignmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.display.SharedMaps;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab's classes (issue 8, jobs 1, 5 and 12), from the launcher, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private AppRun run;

    @After
    public void stop() {
        if (run != null) run.stop();
    }

    /** Job 1: the teacher's classes with last message, @ mark, time and unread count; pull to refresh; a tap opens the hub. */
    @Test
    public void classList() {
        Activity main = home("teacher", "123456");
        RecyclerView list = main.findViewById(R.id.rv_list);
        View first = row(list, "三年级一班");
        String shown = texts(first);
        assertTrue(shown, shown.contains("张小明：老师好，今天的数学作业已经提交了"));
        assertTrue(shown, shown.endsWith("\n2\n"));
        assertNotNull(row(list, "三年级二班"));      // its chat group id is empty

        SharedMaps.enabledById.put(31000101L, true);  // the chat service marks an @ of this teacher
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        Await.until(() -> texts(row(list, "三年级一班")).contains("[有人@我] 张小明："));
        CharSequence tagged = ((TextView) row(list, "三年级一班").findViewById(R.id.tv_content)).getText();
        assertEquals(Color.RED, ((Spanned) tagged).getSpans(0, 6, ForegroundColorSpan.class)[0].getForegroundColor());
        SharedMaps.enabledById.clear();

        AppRun.click(row(list, "三年级一班"));
        Intent hub = run.nextStarted();
        assertEquals(ClassSetActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("101", hub.getStringExtra("class_id"));
    }

    /** Job 5: with no class, the empty view's scan joins the scanned class, which is then listed. */
    @Test
    public void joinAClassByScanningItsCode() {
        Activity main = home("teacher4", "444444");
        View empty = main.findViewById(R.id.empty_state);
        assertEquals(View.VISIBLE, empty.getVisibility());
        AppRun.click(empty.findViewById(R.id.tv_add_class));
        Intent scan = run.nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The camera sees the class's printed code (ClassCodeActivity shows it).
        Activity capture = run.open(new Intent(scan).putExtra(CaptureActivity.EXTRA_SCAN_TEXT, run.server.baseUrl() + "/qr/class/103"));
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, AppRun.resultOf(capture));
        AddClassActivity join = run.follow();

        Await.until(() -> texts(join.getWindow().getDecorView()).contains("七年级三班"));
        AppRun.click(join.findViewById(R.id.tv_add_class));
        Await.until(() -> "加入班级成功".equals(Toasts.latest()));
        AppRun.later(1200);
        run.back();
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        Await.until(() -> row(main.findViewById(R.id.rv_list), "七年级三班") != null);

        assertEquals(View.GONE, empty.getVisibility());
    }

    /** Job 12: homework assigned from Home: a class, then one of the teacher's subjects of its stage. */
    @Test
    public void assignHomeworkFromHome() {
        Activity main = home("teacher", "123456");
        AppRun.click(main.findViewById(R.id.list_count_text));
        Dialog classes = ShadowDialog.getLatestDialog();
        AppRun.click(classes.findViewById(R.id.tv_submit));
        assertEquals("请先选择班级", Toasts.latest());
        AppRun.click(row(classes.findViewById(R.id.recyclerView), "三年级一班"));
        AppRun.click(classes.findViewById(R.id.tv_submit));
        Await.until(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("语文"));
        Dialog subjects = ShadowDialog.getLatestDialog();
        AppRun.click(row(subjects.findViewById(R.id.recyclerView), "语文"));
        AppRun.click(subjects.findViewById(R.id.tv_submit));
        Intent assign = run.nextStarted();
        assertEquals(HomeworkAssignmentActivity.class.getName(), assign.getComponent().getClassName());
        assertEquals("1", assign.getStringExtra("subject_id"));
        assertEquals("语文", assign.getStringExtra("subject_name"));
        assertEquals("101", assign.getStringExtra("class_id"));
        assertEquals("三年级一班", assign.getStringExtra("class_name"));
        assertEquals("1", assign.getStringExtra("plate_id"));
    }

    // ------------------------------------------------------------------------------------------- helpers

    /** Signs in from the launcher; MainActivity opens on the Home tab, whose class list has loaded. */
    private Activity home(String user, String pwd) {
        run = AppRun.withServer();
        Activity main = run.login(user, pwd);
        Await.until(() -> ((View) main.findViewById(R.id.empty_state)).getVisibility() == View.VISIBLE
                || ((RecyclerView) main.findViewById(R.id.rv_list)).getChildCount() > 0);
        return main;
    }

    /** The list row that shows the text (scrolled to, as a user would), or null. */
    private static View row(RecyclerView list, String text) {
        for (int p = -1; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            if (p >= 0) {
                list.scrollToPosition(p);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            }
            for (int i = 0; i < list.getChildCount(); i++) {
                for (String line : texts(list.getChildAt(i)).split("\n")) {
                    if (line.equals(text)) return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The texts shown under a view (visible views only), one a line. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
