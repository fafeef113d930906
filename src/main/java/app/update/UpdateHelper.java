package app.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * Network checks before an update download, and the installer that hands a downloaded APK to the system installer
 * once the "install unknown apps" permission is granted.
 */
public class UpdateHelper {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** Whether this app may install packages (always true below Android 8). */
    public static boolean canInstallPackages(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
    }

    public static boolean hasInstallPermission(Context context) {
        return canInstallPackages(context);
    }

    public static Installer installerOf(Context context) {
        Installer.INSTANCE.context = context.getApplicationContext();
        return Installer.INSTANCE;
    }

    public static Installer getUpdater(Context context) {
        return installerOf(context);
    }

    /**
     * One installer for the process. start() installs the APK at the path set last; an install that could not be
     * started keeps its Uri (getInstallUri) so it can be tried again with installFile.
     */
    public static class Installer {
        static final Installer INSTANCE = new Installer();

        Context context;
        private String filePath;
        private Uri installUri;

        public Installer setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Installer registerDownloadReceiver(String filePath) {
            return setFilePath(filePath);
        }

        /** The APK still waiting to be installed, or null. */
        public Uri getInstallUri() {
            return installUri;
        }

        public Uri onInstallCancelled() {
            return getInstallUri();
        }

        public int getInstallFlags() {
            return Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION;
        }

        public int checkDownloadStatus() {
            return getInstallFlags();
        }

        public void start() {
            if (filePath == null || !new File(filePath).isFile()) {
                ToastUtils.showShort("安装包不存在，请重新下载");
                return;
            }
            File apk = new File(filePath);
            Uri uri;
            try {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            } catch (IllegalArgumentException e) {
                // No FileProvider covers the file: hand over the plain file path (only allowed below Android 7).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ToastUtils.showShort("无法启动安装，请手动安装");
                    return;
                }
                uri = Uri.fromFile(apk);
            }
            installFile(context, uri, getInstallFlags());
        }

        /** Opens the system installer for the APK; on failure the Uri is kept for another try. */
        public void installFile(Context context, Uri uri, int flags) {
            installUri = uri;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(flags);
            try {
                context.startActivity(intent);
                installUri = null;
            } catch (ActivityNotFoundException | SecurityException e) {
                ToastUtils.showShort("无法启动安装，请手动安装");
            }
        }

        public void showMustUpdateToast(Context context, Uri uri, int flags) {
            installFile(context, uri, flags);
        }
    }
}
