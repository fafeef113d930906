/*
 * Opens the error report screen by sending a /question/errorfound link through the web wrong
 * book's page bridge. Submit is refused first with nothing ticked, then with no description, and
 * finally succeeds. The server's question_reports record must carry the question id from the link,
 * plate 1, and the typed description.
 */
package com.velriria.aiteacher.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.presenter.X5WebPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;
import static testsupport.AppRun.later;
import static testsupport.AppRun.type;

/**
 * Reporting an error in a question, from a /question/errorfound link that the class's web wrong
 * book (class error book → 数学 → 2天内错题) sends through the page bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportErrorActivityTest {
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
    public void sendsTheTickedTypesAndTheDescription() {
        click(FromStart.classError(run, "数学").findViewById(R.id.ll_error_num));
        X5WebViewActivity wrongBook = run.follow();
        X5WebPresenter bridge = HomeworkFlow.bridge(wrongBook);
        // The link's id 5002 is the question_id later looked for in the record.
        bridge.navigateTo("tongyiedu://app/question/errorfound?id=5002&test_id=702&title=第一单元测验&test_type=1");
        ReportErrorActivity screen = run.follow();
        // Lets the type list lay out so its texts and view holders can be reached.
        later(100);
        String page = AppRun.texts(screen.getWindow().getDecorView());
        assertTrue(page, page.contains("题干有误") && page.contains("质量差"));
        assertEquals("请输入问题描述", ((TextView) screen.findViewById(R.id.et_err_desc)).getHint().toString());

        click(screen.findViewById(R.id.tv_submit));                      // nothing ticked
        assertEquals("请选择至少一个错误类型", Toasts.latest());
        RecyclerView types = screen.findViewById(R.id.recyclerView);
        // Position 4 must be laid out by now, or the holder lookup returns null.
        types.findViewHolderForAdapterPosition(4).itemView.performClick();   // 答案错误
        later(100);
        click(screen.findViewById(R.id.tv_submit));                      // no description
        assertEquals("请输入问题描述", Toasts.latest());

        type(screen.findViewById(R.id.et_err_desc), "正确答案应为B");
        click(screen.findViewById(R.id.tv_submit));
        Await.until(() -> "提交成功".equals(Toasts.latest()));
        // After a second the screen is finishing.
        later(1000);
        assertTrue(screen.isFinishing());
        String kept = run.server.records("question_reports");
        // The saved record is checked as raw JSON text for the link's question id, plate 1, and
        // the description.
        assertTrue(kept, kept.contains("\"question_id\":\"5002\"") && kept.contains("\"plate_id\":\"1\"")
                && kept.contains("正确答案应为B"));
    }
}
