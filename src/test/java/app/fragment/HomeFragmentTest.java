package app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import static testsupport.AppRun.row;
import static testsupport.AppRun.texts;

/** The Home tab's classes, from the launcher, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private AppRun run;

    @After
    public void stop() {
        if (run != null) run.stop();
    }

    /** The teacher's classes with last message, @ mark, time and unread count; pull to refresh; a tap opens the hub. */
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
        AppRun.pull(main.findViewById(R.id.refresh_layout));
        Await.until(() -> texts(row(list, "三年级一班")).contains("[有人@我] 张小明："));
        CharSequence tagged = ((TextView) row(list, "三年级一班").findViewById(R.id.tv_content)).getText();
        assertEquals(Color.RED, ((Spanned) tagged).getSpans(0, 6, ForegroundColorSpan.class)[0].getForegroundColor());
        SharedMaps.enabledById.clear();

        AppRun.click(row(list, "三年级一班"));
        Intent hub = run.nextStarted();
        assertEquals(ClassSetActivity.class.getName(), hub.getComponent().getClassName());
        assertEquals("101", hub.getStringExtra("class_id"));
    }

    /** With no class, the empty view's scan joins the scanned class, which is then listed. */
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
        AppRun.pull(main.findViewById(R.id.refresh_layout));
        Await.until(() -> row(main.findViewById(R.id.rv_list), "七年级三班") != null);

        assertEquals(View.GONE, empty.getVisibility());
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
}
