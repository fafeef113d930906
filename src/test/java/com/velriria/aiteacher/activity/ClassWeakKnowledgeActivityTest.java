/*
 * Opens a class's weak knowledge points and waits for three rows, then checks ordering, search,
 * ticking rows and assigning homework on the ticked points. A second test checks that loading more
 * keeps ticks and refreshing clears them. setUp leaves the screen loaded and settled, so both
 * tests start from the same three rows in the default order. name reads a row's knowledge name
 * from the adapter data, and tick ticks a row's checkbox.
 */
package com.velriria.aiteacher.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static testsupport.AppRun.click;
import static testsupport.AppRun.later;
import static testsupport.AppRun.type;

/** A class's weak knowledge points, two orders, search, ticking rows and assigning homework on them. */
@RunWith(RobolectricTestRunner.class)
public class ClassWeakKnowledgeActivityTest {
    private AppRun run;
    /**
     * Set in setUp and read by both helpers and both tests.
     */
    private ClassWeakKnowledgeActivity screen;

    @Before
    public void setUp() {
        run = AppRun.withServer();
        screen = FromStart.classWeakKnowledge(run);
        // Both tests assume exactly these three rows and the default order at the start.
        Await.until(() -> screen.classWeakAdapter.getItemCount() == 3);
        later(100);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private String name(int row) {
        // Reads the adapter's data, not the views, so rows that are off screen can be read too.
        return screen.classWeakAdapter.getData().get(row).getKnowledge_name();
    }

    private void tick(int row) {
        // The row is scrolled into view first because findViewHolderForAdapterPosition finds no
        // holder for a row that is not laid out; the waits let layout and the counter update
        // happen.
        RecyclerView list = screen.findViewById(R.id.reclerview);
        list.scrollToPosition(row);
        later(100);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.checkBoxItem).performClick();
        later(100);
    }

    @Test
    public void ordersSearchesTicksAndAssignsHomeworkOnTheTickedPoints() {
        assertEquals("两位数加法", name(0));                              // weakest mastery first (50%)
        click(screen.findViewById(R.id.ll_no_pass));                     // most mistakes first
        // Waiting for 几分之一 in row 1 shows that the reload in the new order has finished.
        Await.until(() -> "几分之一".equals(name(1)));
        type(screen.findViewById(R.id.et_input_search), "减法");
        click(screen.findViewById(R.id.tv_search));
        Await.until(() -> screen.classWeakAdapter.getItemCount() == 1 && "两位数减法".equals(name(0)));
        // An empty search lists all three rows again.
        type(screen.findViewById(R.id.et_input_search), "");
        click(screen.findViewById(R.id.tv_search));
        Await.until(() -> screen.classWeakAdapter.getItemCount() == 3);
        later(100);

        // Submitting with no row ticked only shows a toast.
        click(screen.findViewById(R.id.tv_weak_submit));                 // nothing ticked
        assertEquals("请选择知识点", Toasts.latest());
        tick(0);
        tick(2);
        assertEquals("已选知识点：2", ((TextView) screen.findViewById(R.id.tv_knowledge)).getText().toString());
        click(screen.findViewById(R.id.tv_weak_submit));
        Intent assign = run.follow().getIntent();
        assertEquals(HomeworkAssignmentActivity.class.getName(), assign.getComponent().getClassName());
        // Rows 0 and 2 are ticked, and their ids arrive joined by a comma, with weak set to true.
        assertEquals("302,303", assign.getStringExtra("knowledges"));
        assertEquals(true, assign.getBooleanExtra("weak", false));
    }

    @Test
    public void loadingMoreKeepsTheTicksAndRefreshingClearsThem() {
        tick(0);
        // With a single page, loading more leaves pageNum at 1 and adds no rows.
        screen.binding.refreshLayout.autoLoadMore();                     // page 1: nothing more
        Await.until(() -> screen.pageNum == 1 && screen.binding.refreshLayout.getState() != RefreshState.Loading);
        // One second lets the load-more footer show and hide before the counter is read.
        later(1000);                                                     // the footer's "done" shows, then hides
        assertEquals(3, screen.classWeakAdapter.getItemCount());
        assertEquals("已选知识点：1", ((TextView) screen.findViewById(R.id.tv_knowledge)).getText().toString());
        // Pull-to-refresh must clear the ticks, bringing the counter back to 0, and keep the
        // default order.
        AppRun.pull(screen.binding.refreshLayout);
        Await.until(() -> "已选知识点：0".equals(((TextView) screen.findViewById(R.id.tv_knowledge)).getText().toString()));
        assertEquals(3, screen.classWeakAdapter.getItemCount());
        assertEquals("两位数加法", name(0));
    }

}
