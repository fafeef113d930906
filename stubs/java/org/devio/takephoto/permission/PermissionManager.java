// Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served by the registry): checks and requests the
// camera (and, before Android 10, storage) permission a TakePhoto call needs, and replays the call once they are
// granted.
package org.devio.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionManager {
    public static final int TYPE_REQUEST_PERMISSION = 2000;
    private static final List<String> METHODS = Arrays.asList("onPickFromCapture", "onPickFromGallery");

    public enum TPermissionType {
        GRANTED("已授予"), DENIED("未授予"), WAIT("等待授予"), NOT_NEED("不需要"),
        ONLY_CAMERA("没有读写SD卡的权限"), ONLY_STORAGE("没有相机权限");

        private final String stringValue;

        TPermissionType(String stringValue) {
            this.stringValue = stringValue;
        }

        public String stringValue() {
            return stringValue;
        }
    }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        String name = method.getName();
        if (!METHODS.contains(name)) return TPermissionType.NOT_NEED;
        List<String> missing = new ArrayList<>();
        Activity activity = contextWrap.getActivity();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !granted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (name.equals("onPickFromCapture") && !granted(activity, Manifest.permission.CAMERA)) {
            missing.add(Manifest.permission.CAMERA);
        }
        if (missing.isEmpty()) return TPermissionType.GRANTED;
        requestPermission(contextWrap, missing.toArray(new String[0]));
        return TPermissionType.WAIT;
    }

    private static boolean granted(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(TContextWrap contextWrap, String[] permissions) {
        if (contextWrap.getFragment() != null) {
            contextWrap.getFragment().requestPermissions(permissions, TYPE_REQUEST_PERMISSION);
        } else {
            contextWrap.getActivity().requestPermissions(permissions, TYPE_REQUEST_PERMISSION);
        }
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != TYPE_REQUEST_PERMISSION) return TPermissionType.WAIT;
        boolean camera = true, storage = true;
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) continue;
            if (Manifest.permission.CAMERA.equals(permissions[i])) camera = false;
            else storage = false;
        }
        if (camera && storage) return TPermissionType.GRANTED;
        if (storage) return TPermissionType.ONLY_STORAGE;
        if (camera) return TPermissionType.ONLY_CAMERA;
        return TPermissionType.DENIED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam,
                                               TakePhoto.TakeResultListener listener) {
        String tip = null;
        switch (type) {
            case DENIED:
                listener.takeFail(null, tip = "没有使用相机和读写SD卡的权限");
                break;
            case ONLY_CAMERA:
                listener.takeFail(null, tip = "没有读写SD卡的权限");
                break;
            case ONLY_STORAGE:
                listener.takeFail(null, tip = "没有使用相机的权限");
                break;
            case GRANTED:
                try {
                    invokeParam.getMethod().invoke(invokeParam.getProxy(), invokeParam.getArgs());
                } catch (Exception e) {
                    listener.takeFail(null, tip = "没有使用相机和读写SD卡的权限");
                }
                break;
            default:
                break;
        }
        if (tip != null) Toast.makeText(activity.getApplicationContext(), tip, Toast.LENGTH_LONG).show();
    }
}
