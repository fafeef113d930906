/*
 * Builds ReportSuccessActivity on its own and taps its text view through the binding; the screen
 * finishing shows that a single tap passes BaseActivity's debounced click handling and reaches the
 * screen's handler.
 */
package com.velriria.aiteacher.base;

import com.velriria.aiteacher.activity.ReportSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** What every screen does through BaseActivity: the debounced clicks. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void aDebouncedClickReachesTheScreen() {
        ReportSuccessActivity page = Robolectric.buildActivity(ReportSuccessActivity.class).setup().get();
        page.binding.textView.performClick();
        assertTrue(page.isFinishing());
    }
}
