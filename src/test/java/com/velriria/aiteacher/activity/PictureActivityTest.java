/*
 * Opens a class's picture list through its hub and checks how pictures are grouped by day. The 25
 * added pictures are 22 from a day ago and 3 from three days ago. The first page shows 20 of them,
 * all under one day. After load-more there are 25 over two days. The static helpers return the
 * outer list and its day rows, and the picture detail test uses them as well.
 */
package com.velriria.aiteacher.activity;


import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseRecyclerAdapter;
import com.velriria.aiteacher.bean.PictureHeadBean;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A class's pictures by day (班级 tab → class → 图片, signed in from the launcher). */
@RunWith(RobolectricTestRunner.class)
public class PictureActivityTest {
    private Materials m;

    @After
    public void tearDown() {
        m.stop();
    }

    static RecyclerView list(PictureActivity screen) {
        return screen.findViewById(R.id.recycleView);
    }

    @SuppressWarnings("unchecked")
    static List<PictureHeadBean> days(PictureActivity screen) {
        return ((BaseRecyclerAdapter<PictureHeadBean, ?>) list(screen).getAdapter()).getData();
    }

    /**
     * Counts pictures across all day headers.
     */
    private static int pictures(PictureActivity screen) {
        return Materials.files(days(screen));
    }

    @Test
    public void dayHeadersWithAFourColumnGridAndLoadMoreAddsToItsDay() {
        m = Materials.start(seed -> Materials.addClassFiles(seed, 800, "2005", "照片", "png", "68", "1"));
        AppRun.click(m.classHub("三年级二班").binding.rowFive);
        PictureActivity screen = m.run.follow();
        // The first page holds 20 pictures, all within the 22 that share one day, so there is only
        // one header.
        Await.until(() -> pictures(screen) == 20);
        assertEquals(1, days(screen).size());
        // Lets the day row lay out before its nested grid is looked up.
        Await.idle();
        // Each day row holds its own grid; this one is inside the first day row.
        RecyclerView grid = Materials.find(list(screen).getChildAt(0), RecyclerView.class);
        assertNotNull(grid);
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(20, grid.getAdapter().getItemCount());

        ((SmartRefreshLayout) screen.findViewById(R.id.refresh_layout)).autoLoadMore();
        // The second page adds 5 pictures. Two join the existing day, bringing it to 22, and the
        // other 3 start a new, older day.
        Await.until(() -> pictures(screen) == 25);
        List<PictureHeadBean> days = days(screen);
        assertEquals(2, days.size());
        assertEquals(22, days.get(0).getDataBeans().size());
        assertEquals(3, days.get(1).getDataBeans().size());
        // Days are ordered newest first, so the first head_time compares greater than the second.
        assertTrue(days.get(0).getHead_time().compareTo(days.get(1).getHead_time()) > 0);
        Await.idle();
        assertTrue(Materials.texts(list(screen)).contains(days.get(0).getHead_time()));
    }
}
