package start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.velriria.aiteacher.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppRun;

/**
 * The start command (README, "Start the app"): the API server stand-in on loopback, the app pointed at it, App
 * created from the manifest and its launcher activity started, as Android would under Robolectric; then it prints
 * what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class) // the manifest's application, as on a device (tests run testsupport.TestApp)
public class StartApp {

    @Test
    public void start() {
        AppRun run = AppRun.withServer();
        try {
            Activity activity = run.launch();
            StringBuilder out = new StringBuilder("\n=== API server stand-in: " + run.server.baseUrl() + "\n");
            out.append("=== Screen: ").append(activity.getClass().getName()).append('\n');
            texts(activity.getWindow().getDecorView(), out);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (!dialog.isShowing()) continue;
                out.append("=== Dialog: ").append(dialog.getClass().getName()).append('\n');
                texts(dialog.getWindow().getDecorView(), out);
            }
            System.out.println(out);
        } finally {
            run.stop();
        }
    }

    /** The visible texts under a view (an empty field shows its hint), one a line. */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() == 0 && view instanceof EditText ? tv.getHint() : tv.getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append(view instanceof EditText ? "  [" + text + "]" : "  " + text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
