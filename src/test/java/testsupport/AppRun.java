package testsupport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.velriria.aiteacher.R;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.recyclerview.widget.RecyclerView;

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
            Await.settled();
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
        Await.settled();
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

    /** Pulls a refresh layout down from the top of its content, as a finger would, and lets go. */
    public static void pull(View layout) {
        float x = layout.getWidth() / 2f, y = 10, far = 200 * layout.getResources().getDisplayMetrics().density;
        long t = android.os.SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y + far * step / 4, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + far, 0));
        Await.idle();
    }

    /**
     * Taps a view; a second tap on the same view first waits out the screens' one-second click debounce, on the wall
     * clock and on the main looper's clock (the app may read either). As a user does, it taps once the
     * answers on their way have come, and waits for those that the tap asks for.
     */
    public static void click(View view) {
        Await.settled();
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
        Await.settled();
    }

    /** Taps tab i of a tab bar (the tapped title's clickable tab). */
    public static void tab(CommonTabLayout bar, int i) {
        View v = bar.getTitleView(i);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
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

    /** The texts a user sees under a view (visible views only), one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The list row that shows the text as one of its lines (scrolled to, as a user would), or null. */
    public static View row(RecyclerView list, String text) {
        Await.settled();
        View found = shown(list, text);
        for (int p = 0; found == null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            found = shown(list, text);
        }
        return found;
    }

    private static View shown(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String line : texts(list.getChildAt(i)).split("\n")) {
                if (line.equals(text)) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Returns the result an activity set for its caller, as its shadow keeps it. */
    public static Intent resultOf(Activity activity) {
        return shadowOf(activity).getResultIntent();
    }
}
