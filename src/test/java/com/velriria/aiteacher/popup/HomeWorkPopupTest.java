/*
 * Tests HomeWorkPopup shown through XPopup over a bare Activity, with two subjects parsed from
 * JSON. The select callback records the chosen id and name in picked, so null means nothing was
 * chosen. The tests cover closing without a choice, confirming a tapped subject, confirming with
 * none, which toasts and stays open, and the extra cancel button, which calls its listener. With a
 * null extra listener, the cancel button is hidden.
 */
package com.velriria.aiteacher.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.bean.SubjectBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

/** The subject picker opened as the home screen opens it: XPopup.Builder(activity).asCustom(popup).show(). */
@RunWith(RobolectricTestRunner.class)
public class HomeWorkPopupTest {
    private Activity activity;
    private List<SubjectBean.DataBean> subjects;
    private String[] picked;

    @Before
    public void setUp() {
        // A plain Activity is enough to host the popup, so no app screen is needed.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The TypeToken carries the generic List type that Gson needs to build
        // SubjectBean.DataBean items.
        subjects = new Gson().fromJson("[{\"id\":\"1\",\"name\":\"语文\"},{\"id\":\"2\",\"name\":\"数学\"}]",
                new TypeToken<List<SubjectBean.DataBean>>() {}.getType());
    }

    private HomeWorkPopup show(HomeWorkPopup.ExtraActionListener extra) {
        HomeWorkPopup popup = new HomeWorkPopup(activity, subjects, (id, name) -> picked = new String[]{id, name}, extra);
        new XPopup.Builder(activity).asCustom(popup).show();
        // Lets the popup finish showing before the tests inspect it.
        Await.idle();
        return popup;
    }

    private View chip(HomeWorkPopup popup, int position) {
        RecyclerView list = popup.findViewById(R.id.recyclerView);
        // Measures at an exact width of 1080 with unbounded height, then lays out, so the list
        // creates view holders; without layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheSubjectsAndClosesOnTheCloseButton() {
        HomeWorkPopup popup = show(null);

        assertTrue(popup.isShow());
        assertEquals("数学", ((TextView) chip(popup, 1).findViewById(R.id.text_view)).getText().toString());
        // Hidden because no extra listener was given.
        assertEquals(View.GONE, popup.findViewById(R.id.tv_cancel).getVisibility());

        AppRun.click(popup.findViewById(R.id.iv_close));
        assertFalse(popup.isShow());
        // Closing does not call the select callback.
        assertNull(picked);
    }

    @Test
    public void confirmsTheTappedSubject() {
        HomeWorkPopup popup = show(null);

        AppRun.click(chip(popup, 1));
        AppRun.click(popup.findViewById(R.id.tv_submit));

        // The tapped chip at position 1 is the second subject, id "2".
        assertEquals("2", picked[0]);
        assertEquals("数学", picked[1]);
        assertFalse(popup.isShow());
    }

    @Test
    public void confirmWithoutASubjectAsksForOne() {
        HomeWorkPopup popup = show(null);

        AppRun.click(popup.findViewById(R.id.tv_submit));

        assertEquals("请先选择科目", Toasts.latest());
        // Confirming with no subject keeps the popup open and reports nothing.
        assertTrue(popup.isShow());
        assertNull(picked);
    }

    @Test
    public void theExtraButtonGoesBack() {
        // A one-element array, so the lambda can record the call.
        boolean[] back = {false};
        HomeWorkPopup popup = show(() -> back[0] = true);

        AppRun.click(popup.findViewById(R.id.tv_cancel));

        assertTrue(back[0]);
        // The extra button also dismisses the popup.
        assertFalse(popup.isShow());
    }
}
