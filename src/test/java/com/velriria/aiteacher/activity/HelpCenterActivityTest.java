/*
 * Robolectric tests of the help center screen, opened from the Me page's service row after signing
 * in as a teacher. Each test gets a fresh server session from MeSession.server in setUp, and
 * tearDown stops it. The tests check that the server's two categories become tabs, that each tab's
 * pager page lists its questions, and which web page a tapped question or the help link starts.
 * questions() polls until the current page has row views that can be clicked.
 */
package com.velriria.aiteacher.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;

/** The help center (我的 → 帮助中心). */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest {
    /**
     * Created anew for each test and stopped after it, so no test sees another's server state or
     * started activities.
     */
    private AppRun run;

    @Before
    public void setUp() {
        run = MeSession.server();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Returns the question list on the pager's current page, looking the fragment up in
     * screen.fragments by the pager's current index. The one-slot array lets the polling lambda
     * hand the list back, since a lambda cannot assign a local variable.
     */
    private static RecyclerView questions(HelpCenterActivity screen) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        RecyclerView[] list = new RecyclerView[1];
        Await.until(() -> {
            View page = ((androidx.fragment.app.Fragment) screen.fragments.get(pager.getCurrentItem())).getView();
            list[0] = page == null ? null : page.findViewById(R.id.recycler_view);
            // The page view, the list or its adapter data may not exist yet while the category's
            // questions load, so the poll keeps waiting until all three are there.
            if (list[0] == null || list[0].getAdapter() == null || list[0].getAdapter().getItemCount() == 0) return false;
            // Measuring and laying the list out by hand at a fixed 1080x1920 makes it bind row
            // views, which the later getChildAt(0) click needs.
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1080, 1920);
            return list[0].getChildCount() > 0;
        });
        return list[0];
    }

    @Test
    public void categoriesAreTabsAndAQuestionOpensItsPage() {
        HelpCenterActivity screen = MeSession.fromMe(run, "teacher", "123456", R.id.ll_me_service);
        SlidingTabLayout tabs = screen.findViewById(R.id.tabLayout);
        // The titles arrive from the server asynchronously, so the test waits for exactly two
        // before it reads the tab labels.
        Await.until(() -> screen.titles.size() == 2);
        assertEquals("作业", tabs.getTitleView(0).getText().toString());
        assertEquals("班级", tabs.getTitleView(1).getText().toString());

        RecyclerView first = questions(screen);
        assertTrue(AppRun.texts(first), AppRun.texts(first).contains("如何布置作业？"));
        // Tapping the first row of the first category must start X5WebViewActivity with the
        // article's URL, for article id 11, in the "url" extra.
        click(first.getChildAt(0));
        Intent page = run.nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.edu-app.example/#/help/article?id=11", page.getStringExtra("url"));

        // The title TextView sits inside the clickable tab view, so the click goes to its parent;
        // the wait that follows confirms that the pager moved to page 1.
        click((View) tabs.getTitleView(1).getParent());
        Await.until(() -> ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem() == 1);
        assertTrue(AppRun.texts(questions(screen)).contains("如何邀请学生加入班级？"));
    }

    @Test
    public void helpOpensTheSupportPage() {
        HelpCenterActivity screen = MeSession.fromMe(run, "teacher", "123456", R.id.ll_me_service);
        click(screen.findViewById(R.id.tv_qiuzhu));
        assertEquals("https://www.support.example/kfonline.php", run.nextStarted().getStringExtra("url"));
        // The help link both starts the support page and finishes the help center screen.
        assertTrue(screen.isFinishing());
    }
}
