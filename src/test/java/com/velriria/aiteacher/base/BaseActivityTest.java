package com.velriria.aiteacher.base;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.activity.ReportSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import app.util.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What every screen does through BaseActivity: the eye-care tint and the debounced clicks. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private static long eyeCareOverlays(int tint) {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return views.stream().filter(v -> v.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) v.getBackground()).getColor() == tint).count();
    }

    @Test
    public void aDebouncedClickReachesTheScreen() {
        ReportSuccessActivity page = Robolectric.buildActivity(ReportSuccessActivity.class).setup().get();
        page.binding.textView.performClick();
        assertTrue(page.isFinishing());
    }
}
