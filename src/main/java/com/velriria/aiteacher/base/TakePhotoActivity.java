/*
 * Base activity for screens that take or pick photos through the TakePhoto library. It owns one
 * TakePhoto instance and forwards lifecycle, saved-state and activity-result calls to it. Results
 * reach subclasses through onTakeSuccess. A permission check runs before each TakePhoto call, and
 * a call that must wait for permissions is stored and replayed from onRequestPermissionsResult.
 */
package com.velriria.aiteacher.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

/**
 * 说明：需要拍照/选图的页面基类。TakePhoto 的结果经 takeSuccess 交给子类的 onTakeSuccess。
 */
public abstract class TakePhotoActivity<T extends Presenter<V>, V extends LoadView> extends BaseActivity<T, V>
        implements TakePhoto.TakeResultListener, InvokeListener {

    private TakePhoto takePhoto;
    /**
     * The TakePhoto call that waits for its permissions; it is replayed once they are granted.
     */
    private InvokeParam invokeParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creates the TakePhoto instance and hands it the saved state before the base onCreate
        // runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto reads the camera or gallery result here and reports it through takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission outcome and the stored invokeParam to the library, which replays
        // the waiting call when access was granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * 获取 TakePhoto 实例，每次调用前先检查所需权限
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy from TakePhotoInvocationHandler routes each call through invoke() first;
            // the impl reports results back to this activity.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a call that must wait for the user's answer is kept; other outcomes are returned
        // without storing the call.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        onTakeSuccess(result);
    }

    /**
     * 拍照/选图成功，子类重写处理图片
     */
    public void onTakeSuccess(TResult result) {
    }

    /**
     * takeFail and takeCancel do nothing here; subclasses override them to react.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
