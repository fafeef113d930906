/*
 * A builder collects the target folder, listener, file name and URL, and start() then chooses one
 * of three paths. Image names are passed to openRemote at once, a non-empty file already in the
 * folder is reused, and anything else is fetched with OkHttp into a ".part" file that is renamed
 * when complete. Results and failures are posted to the main thread through mainHandler. All
 * instances share one OkHttpClient.
 */
package app.update;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Opens a shared file: pictures are shown from their URL (openRemote); other files are downloaded once into the
 * given folder and then handed over as a local file (onDownloaded). Listener calls arrive on the main thread.
 */
public class FileOpener {

    public interface FileOpenerListener {
        void openRemote(String fileUrl);

        void onDownloaded(File file, String path);

        void onFailed();
    }

    /**
     * Shared by all instances, so every download uses one connection pool and thread pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Activity activity;
    private final File dir;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FileOpenerListener listener;
    private String fileName;
    private String url;

    private FileOpener(Activity activity, File dir) {
        this.activity = activity;
        this.dir = dir;
    }

    public static FileOpener with(Activity activity, File dir) {
        return new FileOpener(activity, dir);
    }

    public FileOpener setListener(FileOpenerListener listener) {
        this.listener = listener;
        return this;
    }

    public FileOpener setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public FileOpener setUrl(String url) {
        this.url = url;
        return this;
    }

    public void start() {
        // Missing input is reported through onFailed, which is posted like every other failure,
        // not called directly.
        if (url == null || url.isEmpty() || fileName == null || fileName.isEmpty()) {
            deliverFailure();
            return;
        }
        String lower = fileName.toLowerCase();
        // The match ignores case, so "Scan.JPG" counts as a picture. openRemote is called directly
        // on the thread that ran start(), without a post through mainHandler.
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".gif")) {
            if (listener != null) {
                listener.openRemote(url);
            }
            return;
        }
        // Only the last path part is used, so a name cannot point outside the folder.
        File target = new File(dir, new File(fileName).getName());
        // A zero-length file is not taken as a cached copy, so it is downloaded again and
        // overwritten.
        if (target.isFile() && target.length() > 0) {
            deliverFile(target);
            return;
        }
        // enqueue returns at once, and the callbacks below run on an OkHttp worker thread, which
        // is why every result is posted through mainHandler.
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response body on every path, including the early
                // failure return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliverFailure();
                        return;
                    }
                    // The data is written to a ".part" file and then renamed, so target appears
                    // only after a full copy and a broken download never passes the cache check.
                    File part = new File(target.getPath() + ".part");
                    // The result of mkdirs is ignored; if the folder cannot be made, the
                    // FileOutputStream throws and the catch below reports failure.
                    dir.mkdirs();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    // A failed rename leaves the ".part" file behind and reports failure.
                    if (!part.renameTo(target)) {
                        deliverFailure();
                        return;
                    }
                    deliverFile(target);
                } catch (IOException e) {
                    deliverFailure();
                }
            }
        });
    }

    private void deliverFile(File file) {
        mainHandler.post(() -> {
            // A success that arrives while the activity is finishing is dropped; a failure in
            // deliverFailure has no such check and is always delivered to a set listener.
            if (listener != null && !activity.isFinishing()) {
                listener.onDownloaded(file, file.getAbsolutePath());
            }
        });
    }

    private void deliverFailure() {
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onFailed();
            }
        });
    }
}
