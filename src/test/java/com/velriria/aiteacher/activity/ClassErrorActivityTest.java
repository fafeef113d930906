/*
 * Opens the 数学 mistakes screen of a class and waits until the recent count is filled in. It then
 * checks the count of each age band, the order of the last texts on the page, and the intents that
 * two tiles start. The recent-mistakes tile must pass subject 2, plate 1, class 101 and time_type
 * 1 as one query string; the weak knowledge tile must start ClassWeakKnowledgeActivity with
 * subject_id 2.
 */
package com.velriria.aiteacher.activity;

import android.content.Intent;
import android.widget.TextView;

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

/** A class's mistakes in one subject, by age, and the pages its tiles open. */
@RunWith(RobolectricTestRunner.class)
public class ClassErrorActivityTest {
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
    public void showsTheCountsByAgeAndOpensTheWrongBookAndWeakKnowledge() {
        ClassErrorActivity screen = FromStart.classError(run, "数学");
        TextView recent = screen.findViewById(R.id.tv_error_num);
        // The count text is filled in only after loading; the 道 suffix shows that it has arrived.
        Await.until(() -> recent.getText().toString().contains("道"));
        assertEquals("2   天内错题   2   道", recent.getText().toString());
        assertEquals("1   错", ((TextView) screen.findViewById(R.id.tv_violet_num)).getText().toString());   // 3-7 days
        assertEquals("1   错", ((TextView) screen.findViewById(R.id.tv_blue_num)).getText().toString());     // 7-180 days
        // endsWith over every text on the window fixes the order of the closing rows, with the
        // band's count between its title and 薄弱知识点.
        assertTrue(AppRun.texts(screen.getWindow().getDecorView()).endsWith("历史错题\n3-7天错题\n1   错\n薄弱知识点\n"));

        click(screen.findViewById(R.id.ll_error_num));
        Intent web = run.nextStarted();
        // The extras are searched as a string, and the failure message prints them.
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("subject_id=2&subject_name=数学&plate_id=1&class_id=101&time_type=1"));

        click(screen.findViewById(R.id.ll_weak_knowledge));
        Intent weak = run.nextStarted();
        assertEquals(ClassWeakKnowledgeActivity.class.getName(), weak.getComponent().getClassName());
        assertEquals("2", weak.getStringExtra("subject_id"));
    }
}
