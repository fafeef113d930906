package app.display;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. request asks the system for the permissions not yet granted (after a rationale dialog when
 * the user has refused them before); the activity hands the answer to onRequestPermissionsResult, which reports it
 * to a PermissionListener.
 */
public class PermissionHelper {

    public static final int REQUEST_CODE = 0x3e8;

    /** The requests take their activity as an argument, so one helper serves any activity. */
    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper();
    }

    /**
     * Asks for the permissions that are not granted yet; if all are granted nothing happens.
     */
    public void request(Activity activity, PermissionRationale rationale, String... permissions) {
        List<String> missing = new ArrayList<>();
        boolean explain = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        String[] asked = missing.toArray(new String[0]);
        if (explain && rationale != null && rationale.message != null) {
            // 用户之前拒绝过，先说明为什么需要这些权限
            new AlertDialog.Builder(activity)
                    .setMessage(rationale.message)
                    .setCancelable(false)
                    .setPositiveButton("确定", (d, w) -> ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
        }
    }

    public void requestPermissions(Activity activity, PermissionRationale rationale, String... permissions) {
        request(activity, rationale, permissions);
    }

    /**
     * Explains that the permissions were refused and offers to open this app's page in the system settings.
     */
    public void showSettingDialog(Activity activity, String message, String... permissions) {
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setPositiveButton("去设置", (d, w) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Reports the answer to a request made here: onGranted when every permission was granted, otherwise onDenied
     * with the refused ones. Answers to other requests are ignored.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  PermissionListener listener) {
        if (requestCode != REQUEST_CODE || listener == null || permissions.length == 0) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted(permissions);
        } else {
            listener.onDenied(denied.toArray(new String[0]));
        }
    }

    /** Text shown before asking again for permissions the user refused. */
    public static class PermissionRationale {
        public final String message;

        public PermissionRationale(String message) {
            this.message = message;
        }
    }

    public interface PermissionListener {
        void onGranted(String[] permissions);

        void onDenied(String[] permissions);
    }
}
