/*
 * Tests the update prompt screen, opened directly. Each of its three buttons shows an update
 * dialog with its own text. The forced dialog hides its close button and cannot be cancelled, the
 * general one can be cancelled and closes from its close button, and the optional one shows its
 * close button. tap clicks a button and returns the dialog that became the latest shown.
 */
package com.velriria.aiteacher.activity.test;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppRun.click;

/** The update-prompt test screen's three buttons show the forced, general and optional dialogs. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTestActivityTest {
    private AppRun run;

    @Before
    public void setUp() {
        run = AppRun.withServer();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Taps a button and returns the update dialog it showed. */
    private static Dialog tap(View button) {
        click(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is not showing would point to an earlier dialog being returned.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static String content(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_update_content)).getText().toString();
    }

    @Test
    public void eachButtonShowsItsUpdateDialog() {
        UpdateTestActivity screen = run.open(UpdateTestActivity.class);

        Dialog forced = tap(screen.findViewById(R.id.btn_test_force));
        assertTrue(content(forced), content(forced).contains("发现重要安全更新"));
        // The forced dialog gives the user no way to close it.
        assertEquals(View.GONE, forced.findViewById(R.id.dialog_update_close).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
        // The forced dialog cannot be cancelled by the user, so the test dismisses it directly
        // before the next button.
        forced.dismiss();

        Dialog general = tap(screen.findViewById(R.id.btn_test_general));
        assertTrue(content(general), content(general).contains("优化了系统下载管理器集成"));
        assertTrue(shadowOf(general).isCancelable());
        click(general.findViewById(R.id.dialog_update_close));
        // The close button of the general dialog dismisses it.
        assertFalse(general.isShowing());

        Dialog optional = tap(screen.findViewById(R.id.btn_test_optional));
        assertTrue(content(optional), content(optional).contains("新增了一些实用功能"));
        // The optional dialog keeps its close button visible.
        assertEquals(View.VISIBLE, optional.findViewById(R.id.dialog_update_close).getVisibility());
    }
}
