/*
 * Drives the app against a test server through AppRun: login, going home and coming back. After
 * each step it compares the server's visit records as text. It uses HttpClient.setBaseUrl partway
 * through to make one report fail. It then calls the uncaught-exception handler directly to run
 * the crash path.
 */
package app.display;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import http.HttpClient;

import testsupport.AppRun;
import testsupport.Await;

import static org.junit.Assert.assertEquals;

/** Usage reports (enter/leave) reach the server on start, foreground, background and exit. */
@RunWith(RobolectricTestRunner.class)
public class StudyReporterTest {
    private AppRun run;

    @Before
    public void setUp() {
        // Each test gets its own run, which tearDown stops.
        run = AppRun.withServer();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The visits the server keeps, one a line: "type enter-type, left: leave-type". */
    private String visits() {
        StringBuilder out = new StringBuilder();
        // The server returns its visits as a JSON array; a visit without leave_type prints nothing
        // after "left: ".
        JsonArray visits = JsonParser.parseString(run.server.records("visits")).getAsJsonArray();
        visits.forEach(v -> out.append(v.getAsJsonObject().get("type").getAsString()).append(", left: ")
                .append(v.getAsJsonObject().has("leave_type") ? v.getAsJsonObject().get("leave_type").getAsString() : "").append('\n'));
        return out.toString();
    }

    @Test
    public void entersAndLeavesReachTheServerAndAFailedReportStopsNoLaterOne() {
        run.login("teacher", "123456");                                               // start
        // It also waits for LogSession.isEntering to clear, so the enter report has finished
        // before the app goes to the background.
        Await.until(() -> visits().equals("startup, left: \n") && !LogSession.isEntering());
        run.home();                                                                   // background
        Await.until(() -> visits().equals("startup, left: background\n"));

        // Connections to port 1 on loopback are refused, so the next enter report fails.
        HttpClient.setBaseUrl("http://127.0.0.1:1");                                  // the server out of reach
        run.comeBack();
        // Only the enter flag is awaited, because the failed report adds no record to wait for.
        Await.until(() -> !LogSession.isEntering());                                  // that enter report failed
        HttpClient.setBaseUrl(run.server.baseUrl());
        run.home();
        run.comeBack();                                                               // foreground: reported again
        // A single resume record after the failed report shows that the failure did not block this
        // later enter report.
        Await.until(() -> visits().equals("startup, left: background\nresume, left: \n") && !LogSession.isEntering());

        // Calling the handler directly runs the crash path without ending the test. The assert
        // that follows, with no Await, shows that the crash leave report is written before the
        // handler returns.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException());
        assertEquals("startup, left: background\nresume, left: crash\n", visits());  // exit: sent before the process ends
    }
}
