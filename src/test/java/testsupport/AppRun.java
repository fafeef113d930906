package testsupport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.velriria.aiteacher.R;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.WeakHashMap;

import app.loading.LoadingDialogManager;

import http.HttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as a user meets it: the API server stand-in on loopback, HttpClient pointed at it, and screens opened
 * the way Android would open them, starting from the launcher activity. {@link #follow()} opens the screen that
 * the current one started, as the system would: the screen below is paused and stopped, and destroyed if it finished;
 * {@link #back()} returns to it.
 */
public final class AppRun {
    public final ApiServer server;
    private Activity current;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    private AppRun(ApiServer server) {
        this.server = server;
    }

    /** Starts the API server stand-in and points the app at it; no screen is open yet. */
    public static AppRun withServer() {
        ApiServer server = new ApiServer().start();
        HttpClient.setBaseUrl(server.baseUrl());
        return new AppRun(server);
    }

    /** Opens an activity class as the launcher or the system would (created, started, resumed, visible). */
    public <T extends Activity> T open(Class<T> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = stack.peek();
            if (below != null) below.pause();
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            if (below != null) {
                below.stop();
                if (below.get().isFinishing()) {
                    below.destroy();
                    stack.remove(below);
                }
            }
            stack.push(controller);
            current = controller.get();
            Await.idle();
            return (T) current;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the next activity the app started (waiting for it up to 10 s), as the system would. */
    public <T extends Activity> T follow() {
        Intent[] next = new Intent[1];
        Await.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return open(next[0]);
    }

    /**
     * Goes back as the system does once the current screen has finished (its back button, finish()): it is
     * destroyed and the screen below comes to the front again (restarted, resumed), which is returned.
     */
    public Activity back() {
        Activity top = current;
        Await.until(top::isFinishing);
        stack.pop().pause().stop().destroy();
        current = stack.peek().restart().resume().get();
        Await.idle();
        return current;
    }

    /** The user leaves the app (Home): the current screen is paused and stopped. */
    public void home() {
        stack.peek().pause().stop();
        Await.idle();
    }

    /** The user comes back to the app: the current screen is restarted and resumed. */
    public void comeBack() {
        stack.peek().restart().resume();
        Await.idle();
    }

    /** The intent of the next activity the app started, if any, without opening it. */
    public Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the app as the launcher does: the manifest's launcher activity (SplashActivity). */
    public Activity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(main != null ? main : new Intent().setClassName(app, "com.velriria.aiteacher.activity.login.SplashActivity"));
    }

    /** The first-launch privacy dialog, if it is showing. */
    public static AlertDialog privacyDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Taps "同意" in the privacy dialog. */
    public static void agreePrivacy() {
        click(privacyDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /**
     * Signs in from the launcher as a new user would: splash, "同意" in the privacy dialog, the login form filled in
     * (agreement ticked), then MainActivity, which is returned.
     */
    public Activity login(String user, String pass) {
        launch();
        if (privacyDialog() != null) agreePrivacy();
        Activity login = follow();
        type(login.findViewById(R.id.et_input_phone), user);
        type(login.findViewById(R.id.et_input_pwd), pass);
        ((CheckBox) login.findViewById(R.id.ischeckbox)).setChecked(true);
        click(login.findViewById(R.id.tv_login_submit));
        return follow();
    }

    public static void type(View editText, String text) {
        ((EditText) editText).setText(text);
        Await.idle();
    }

    private static final Map<View, Long> lastClick = new WeakHashMap<>();

    /**
     * Taps a view; a second tap on the same view first waits out the screens' one-second click debounce, on the wall
     * clock and on the main looper's clock (the app may read either).
     */
    public static void click(View view) {
        Long last = lastClick.get(view);
        if (last != null) {
            long wait = last + 1_050 - System.currentTimeMillis();
            try {
                if (wait > 0) Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            later(1_050);
        }
        view.performClick();
        lastClick.put(view, System.currentTimeMillis());
        Await.idle();
    }

    /** Lets the main looper's clock run on (delayed posts such as "back to login in 1.5 s" run). */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public Activity current() {
        return current;
    }

    public void stop() {
        // The loading dialog manager is a singleton: a dialog left from this test must not reach the next one.
        try {
            LoadingDialogManager.getInstance().dismiss();
        } catch (RuntimeException ignored) {
            // its window went with the test's activities
        }
        server.stop();
        HttpClient.setBaseUrl(null);
    }

    /** Returns the result an activity set for its caller, as its shadow keeps it. */
    public static Intent resultOf(Activity activity) {
        return shadowOf(activity).getResultIntent();
    }
}
