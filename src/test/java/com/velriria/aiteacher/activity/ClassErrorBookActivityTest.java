/*
 * Opens a class's error book from the class hub and waits for two subjects. It checks the 数学
 * card's counts and the 语文 card's count, then taps the first card, which must open
 * ClassErrorActivity for subject 2, 数学.
 */
package com.velriria.aiteacher.activity;

import androidx.recyclerview.widget.RecyclerView;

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
import static testsupport.AppRun.later;

/** A class's error book (from the class hub), its subjects with their counts. */
@RunWith(RobolectricTestRunner.class)
public class ClassErrorBookActivityTest {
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
    public void showsEachSubjectWithItsOpenMistakesAndOpensItsDetail() {
        ClassErrorBookActivity book = FromStart.classErrorBook(run);
        Await.until(() -> book.adapter.getItemCount() == 2);
        // A short wait after the data arrives so the cards are bound before their texts are read.
        later(100);
        String grid = AppRun.texts(book.getWindow().getDecorView());
        // The three 数学 lines are accepted in either of two orders; the whole text is the failure
        // message.
        assertTrue(grid, grid.contains("数学\n4道错题\n3未掌握知识点") || grid.contains("3未掌握知识点\n4道错题\n数学"));
        assertTrue(grid, grid.contains("1道错题") && grid.contains("语文"));

        RecyclerView subjects = book.findViewById(R.id.recycleView);
        subjects.findViewHolderForAdapterPosition(0).itemView.performClick();
        ClassErrorActivity detail = run.follow();
        assertEquals("2", detail.subjectId);
        assertEquals("数学", detail.subjectName);
    }
}
