package testsupport;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Runs the main looper until a condition holds: network answers arrive on io threads and are posted back to it. */
public final class Await {
    private Await() {}

    /** Runs what is due on the main looper now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app's HTTP client has no request running and the answers have reached the main looper. */
    public static void settled() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client().callFactory()).dispatcher();
        for (int quiet = 0; quiet < 2; ) {
            until(() -> calls.runningCallsCount() == 0);
            quiet = calls.runningCallsCount() == 0 ? quiet + 1 : 0;
            sleep(20);
        }
        idle();
    }

    private static retrofit2.Retrofit client() {
        try {
            java.lang.reflect.Field field = http.HttpClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            return (retrofit2.Retrofit) field.get(http.HttpClient.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("condition not met in 10 s");
    }
}
