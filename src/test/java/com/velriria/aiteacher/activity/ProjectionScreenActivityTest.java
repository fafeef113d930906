/*
 * Compares the cast code shown by home's 投影 screen with a code the test requests from the server
 * using the same stored token. The two match only if the server issues that teacher the same code
 * on each request.
 */
package com.velriria.aiteacher.activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppRun;

import static org.junit.Assert.assertEquals;

/** Home's 投影 shows the cast code the big screen asks for. */
@RunWith(RobolectricTestRunner.class)
public class ProjectionScreenActivityTest {
    private AppRun run;

    @Before
    public void setUp() {
        run = MeSession.server();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void showsTheServersCastCodeForTheTeacher() {
        String shown = FromStart.castCode(run);
        String issued = SignedIn.post(run, "/teacher/cast/getcode", "").getAsJsonObject("data").get("code").getAsString();
        assertEquals(issued, shown);
    }
}
