/*
 * Opens a student's error book from a class member's profile and checks the subject picker, the
 * per-subject counts and where each tile leads. The title first shows one subject's book. Choosing
 * the picker's single entry switches it to another subject. After that the test checks the page
 * text, the web intent's query and the subject id passed to the weak-knowledge screen. Every step
 * waits on the title or on the dialog, because their content comes from the server.
 */
package com.velriria.aiteacher.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velriria.aiteacher.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AppRun.click;

/** A student's error book (from the member profile), its subject picker and its entries. */
@RunWith(RobolectricTestRunner.class)
public class ErrorBookActivityTest {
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
    public void picksASubjectShowsItsCountsAndOpensTheEntries() {
        ErrorBookActivity book = FromStart.errorBook(run, "赵小丽");     // of 三年级一班
        TextView title = book.findViewById(R.id.tv_title);
        // The book opens on its first subject; the rest of the test depends on that title being
        // set first.
        Await.until(() -> "数学错题本".equals(title.getText().toString()));

        click(book.findViewById(R.id.tv_right_text));                 // the subject picker: her subjects with mistakes
        // Polls until the latest dialog holds the lv_classes list, because right after the tap the
        // dialog and its list may not be in place yet.
        Await.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lv_classes) != null);   // her subjects arrived
        ListView subjects = ShadowDialog.getLatestDialog().findViewById(R.id.lv_classes);
        // Exactly one subject row means the picker lists only subjects that have mistakes.
        assertEquals(1, subjects.getAdapter().getCount());
        subjects.performItemClick(null, 0, 0);                        // 语文
        Await.until(() -> "语文错题本".equals(title.getText().toString()));
        String page = AppRun.texts(book.getWindow().getDecorView());
        // The two-space padding around each number is part of the rendered text, so the match is
        // exact; only the 3-7 day tile shows a count of one.
        assertTrue(page, page.contains("2  天内错题  0  道") && page.contains("1  道"));   // one 3-7 days old
        // texts() joins each text view's text with a newline, so endsWith proves that the 3-7 day
        // tile comes last in the view tree's order.
        assertTrue(page, page.contains("历史错题\n") && page.contains("薄弱知识点\n上传错题\n") && page.endsWith("强化3-7天内错题\n1  道\n"));

        click(book.findViewById(R.id.ll_violet_num));                 // 3-7 days: the web wrong book
        Intent web = run.nextStarted();
        // The query is matched inside the extras' toString, so the test does not depend on which
        // extra key carries the URL.
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("qt=2&subject_id=1&user_id=2004"));

        click(book.findViewById(R.id.ll_green_num));                  // 薄弱知识点
        Intent weak = run.nextStarted();
        assertEquals(WeakKnowledgeActivity.class.getName(), weak.getComponent().getClassName());
        // The weak-knowledge screen receives the subject id as a string extra, the same id that
        // appears in the web query above.
        assertEquals("1", weak.getStringExtra("subject_id"));
    }
}
