/*
 * Types a search that matches no knowledge point, then pulls the weak-knowledge screen's refresh
 * layout. The list emptying shows that the refresh reloaded using the typed text. The test then
 * checks that the toolbar is still visible and that the layout has returned to RefreshState.None a
 * second later.
 */
package com.velriria.aiteacher.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

/** A list screen's SmartRefreshLayout pulled down: the screen's refresh listener reloads the first page. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshTest {
    private AppRun run;

    @Before
    public void setUp() {
        run = AppRun.withServer();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void pullingTheWeakKnowledgeListReloadsItWithTheSearchTyped() {
        WeakKnowledgeActivity screen = FromStart.weakKnowledge(run, "张小明");   // his maths
        // Waits for the unfiltered first page, so the later drop to zero can only come from the
        // refresh.
        Await.until(() -> screen.adapter.getItemCount() > 0);

        AppRun.type(screen.viewBinding.searchInput, "没有这个知识点");
        AppRun.pull(screen.viewBinding.refreshLayout);
        Await.until(() -> screen.adapter.getItemCount() == 0);

        assertEquals(View.VISIBLE, screen.viewBinding.toolbar.getRoot().getVisibility());
        // Gives the layout time to finish before its state is checked.
        AppRun.later(1_000);
        assertEquals(RefreshState.None, screen.viewBinding.refreshLayout.getState());
    }
}
