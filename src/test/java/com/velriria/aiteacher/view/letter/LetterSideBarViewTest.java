package com.velriria.aiteacher.view.letter;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The A–Z index bar beside the member list: touching a letter reports that letter. */
@RunWith(RobolectricTestRunner.class)
public class LetterSideBarViewTest {

    @Test
    public void reportsTheLetterUnderTheFinger() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LetterSideBarView bar = new LetterSideBarView(activity);
        List<String> touched = new ArrayList<>();
        bar.setOnStrSelectCallBack((index, letter) -> touched.add(letter));
        activity.setContentView(bar);
        // 27 rows (A–Z and #) of 20 px each.
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 40, 540);

        long now = SystemClock.uptimeMillis();
        // The middle of the row of "C" (the third row), then a drag down to "Z" and the finger lifted.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 20, 510, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 20, 510, 0));

        assertEquals(List.of("C", "Z"), touched);
    }
}
