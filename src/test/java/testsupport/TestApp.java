package testsupport;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.velriria.aiteacher.App;

import app.display.LogSession;

import java.util.Map;

import org.robolectric.util.ReflectionHelpers;

/**
 * The application of every test (src/test/resources/robolectric.properties): App itself, started as a fresh process
 * starts it. Robolectric builds a new Application for each test but keeps the libraries' statics, so the state an
 * earlier test left there is dropped first: utilcode is pointed at this Application (on a device its manifest
 * provider does so before Application.onCreate) with no SPUtils of an earlier Application cached, App's context
 * is unset until init() runs and no usage report of an earlier test is pending. The default uncaught-exception
 * handler is the platform's again, as in a fresh process: here one that leaves the test's JVM running.
 */
public class TestApp extends App {
    private static final Thread.UncaughtExceptionHandler PLATFORM_HANDLER = (t, e) -> { };

    @Override
    public void onCreate() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").clear();
        Utils.init(this);
        appContext = null;
        LogSession.setEntering(false);
        LogSession.setLogId(null);
        Thread.setDefaultUncaughtExceptionHandler(PLATFORM_HANDLER);
        super.onCreate();
    }
}
