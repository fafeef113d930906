/*
 * Shows an update prompt, downloads the APK through the system DownloadManager and hands the
 * finished file to the package installer. One shared instance holds the context, URL, version,
 * must-update flag, download id and completion receiver, and showUpdateDialog fills these in
 * before any download so that later callbacks and dialogs read them. Confirming the prompt without
 * a listener calls startDownload, which enqueues the request and registers a receiver. When the
 * completion broadcast for the stored id arrives, checkDownloadStatus either installs the file or
 * offers a retry. reset unregisters the receiver and clears the state.
 */
package app.update;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.velriria.aiteacher.popup.update.UpdateDialog;
import dialog.AlertDialogHelper;

public class AppUpdater {

    /**
     * Created lazily by getInstance, so every caller shares the same fields and the same pending
     * download.
     */
    public static AppUpdater instance;
    public Context context;
    public String downloadUrl;
    public String version;
    public boolean mustUpdate;

    // 系统DownloadManager相关
    public DownloadManager downloadManager;
    /**
     * -1 means nothing is enqueued, and reset restores it. The receiver compares each broadcast's
     * id against this field when the broadcast arrives.
     */
    public long downloadId = -1;
    /**
     * At most one receiver is kept here, because registerDownloadReceiver unregisters the previous
     * one before replacing it.
     */
    public BroadcastReceiver downloadReceiver;

    public static AppUpdater getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops a thread
        // that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (AppUpdater.class) {
                if (instance == null) {
                    instance = new AppUpdater();
                }
            }
        }
        return instance;
    }

    /**
     * 设置下载链接
     */
    public AppUpdater setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        // Returns this so calls can be chained.
        return this;
    }

    /**
     * 显示更新弹窗
     */
    public void showUpdate(Context context, String version, boolean mustUpdate, String downloadUrl) {
        // A null listener means confirming the dialog starts the built-in download.
        showUpdateDialog(context, version, mustUpdate, downloadUrl, null);
    }

    /**
     * 更新对话框
     */
    public void showUpdateDialog(Context context, String version, boolean mustUpdate, String downloadUrl,Runnable listener) {
        // Stored before the dialog is shown so that startDownload, the retry and manual dialogs,
        // and resumeDownload all use this prompt's values.
        this.context = context;
        this.version = version;
        this.mustUpdate = mustUpdate;
        this.downloadUrl = downloadUrl;

        // When mustUpdate is true, neither the back key nor a touch outside closes the dialog. The
        // flag reaches UpdateDialog as "1" or "0".
        new AlertDialogHelper.DialogBuilder(context)
                .setCancelable(!mustUpdate)
                .setCanceledOnTouchOutside(!mustUpdate)
                .setCustomView(new UpdateDialog(context, version, mustUpdate?"1":"0", new UpdateDialog.UpdateListener() {
                    @Override
                    public void onConfirm() {
                        // A supplied listener replaces the download entirely, so nothing is
                        // enqueued in that case.
                        if (listener != null) {
                            listener.run();
                        } else {
                            startDownload();
                        }
                    }
                })).show();
    }

    /**
     * 恢复下载
     */
    public void resumeDownload() {
        // Restarts only when an earlier showUpdateDialog stored a context and URL that reset has
        // not cleared; otherwise the call does nothing.
        if (context != null && downloadUrl != null) {
            startDownload();
        }
    }

    /**
     * 重置更新状态
     */
    public void reset() {
        // 清理系统下载监听器
        if (downloadReceiver != null && context != null) {
            // unregisterReceiver throws if the receiver is not currently registered. The failure
            // is only logged, and the fields below are still cleared.
            try {
                context.unregisterReceiver(downloadReceiver);
            } catch (Exception e) {
                LogUtils.e("清理下载监听器失败: " + e.getMessage());
            }
            downloadReceiver = null;
        }
        // mustUpdate is not cleared here and keeps its last value.
        context = null;
        downloadUrl = null;
        version = null;
        downloadId = -1;
        downloadManager = null;
    }

    /**
     * 开始下载 - 使用系统DownloadManager
     */
    public final void startDownload() {
        try {
            // Looked up on every call. If it is null, the manual-download dialog is shown instead
            // of enqueuing.
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (downloadManager == null) {
                ToastUtils.showShort("系统不支持下载管理器，请手动下载更新");
                showManualDownloadDialog();
                return;
            }

            // 创建下载请求
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));

            // 设置下载文件名
            String fileName = "app_update_" + System.currentTimeMillis() + ".apk";
            // The timestamp gives each attempt a distinct file name. The file goes into the
            // app-specific external Downloads directory.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

            // 设置通知可见性
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // 设置标题和描述
            request.setTitle("示例教学应用 - 应用更新");
            request.setDescription("正在下载最新版本...");

            // 设置允许的网络类型
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);

            // 不允许漫游网络下载
            request.setAllowedOverRoaming(false);

            // 设置MIME类型
            request.setMimeType("application/vnd.android.package-archive");

            // 允许在计量网络中下载
            request.setAllowedOverMetered(true);

            // 设置是否在下载UI中可见
            request.setVisibleInDownloadsUi(true);

            // 加入下载队列
            downloadId = downloadManager.enqueue(request);

            // 注册下载完成监听器
            registerDownloadReceiver();

            // Reached only when enqueue and receiver registration did not throw. From here on,
            // progress appears in the system notification.
            ToastUtils.showShort("开始下载更新包，请在通知栏查看进度...");

        } catch (Exception e) {
            // Any exception, for example from Uri parsing or enqueue, is logged and leads to the
            // retry dialog.
            LogUtils.e("系统下载管理器下载失败: " + e.getMessage());
            ToastUtils.showShort("下载失败，请稍后重试");
            showRetryDownloadDialog();
        }
    }

    /**
     * 获取下载错误信息
     */
    public final String getDownloadErrorMessage(int errorCode) {
        // Maps DownloadManager ERROR_* reason codes to messages. Any other value, including -1,
        // returns the unknown-error text.
        switch (errorCode) {
            case DownloadManager.ERROR_CANNOT_RESUME:
                return "无法恢复下载";
            case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                return "存储设备未找到";
            case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                return "文件已存在";
            case DownloadManager.ERROR_FILE_ERROR:
                return "文件错误";
            case DownloadManager.ERROR_HTTP_DATA_ERROR:
                return "网络数据错误";
            case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                return "存储空间不足";
            case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                return "重定向次数过多";
            case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                return "HTTP错误";
            default:
                return "未知错误";
        }
    }

    /**
     * 检查下载状态并处理
     */
    public final void checkDownloadStatus() {
        // Queries the single row for the id stored by startDownload. downloadManager must already
        // be set, which holds when the receiver calls this.
        try {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);

            Cursor cursor = downloadManager.query(query);
            // No row, for example when the download was removed, goes to the else branch and
            // offers a retry.
            if (cursor != null && cursor.moveToFirst()) {
                int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
                int localUriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);

                // The status and local-URI indexes are used without a -1 check. Only the reason
                // index is guarded.
                int status = cursor.getInt(statusIndex);
                String localUri = cursor.getString(localUriIndex);
                // 关闭游标前读取失败原因
                int reason = reasonIndex != -1 ? cursor.getInt(reasonIndex) : -1;

                // Every needed value is copied into locals first, so the cursor is closed before
                // any dialog is shown or the installer is started.
                cursor.close();

                // The completion broadcast fires for failures as well, so any status other than
                // successful, or a missing local URI, counts as a failure.
                if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                    // 下载成功，处理安装
                    Uri fileUri = Uri.parse(localUri);
                    ToastUtils.showShort("下载完成，准备安装...");

                    // 安装APK
                    installApk(fileUri);

                } else {
                    // 下载失败
                    String errorMsg = "未知错误";
                    // If the reason column is missing, the message stays as the unknown error.
                    if (reasonIndex != -1) {
                        errorMsg = getDownloadErrorMessage(reason);
                    }

                    LogUtils.e("下载失败，状态: " + status + ", 原因: " + errorMsg);
                    ToastUtils.showShort("下载失败: " + errorMsg);

                    // 提供重试选项
                    showRetryDownloadDialog();
                }
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                ToastUtils.showShort("无法获取下载信息");
                showRetryDownloadDialog();
            }

        } catch (Exception e) {
            // Exceptions from the query or the install path are logged with a toast only. No retry
            // dialog is offered here.
            LogUtils.e("处理下载完成失败: " + e.getMessage());
            ToastUtils.showShort("安装失败，请手动安装");
        }
    }

    /**
     * 安装APK
     */
    public final void installApk(Uri fileUri) {
        // Android 8.0+ 需要检查安装权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without permission, only the explanation dialog is shown. After the user returns,
            // onActivityResult shows a toast; it does not restart the install.
            if (!context.getPackageManager().canRequestPackageInstalls()) {
                // 显示权限说明和前往设置的对话框
                showInstallPermissionDialog(fileUri);
                return;
            }
        }

        try {
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets startActivity work when the context is not an Activity. The read grant
            // lets the installer open a content URI.
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                installIntent.setDataAndType(downloadManager.getUriForDownloadedFile(downloadId), "application/vnd.android.package-archive");
            } else {
                installIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
            }

            // If no activity can handle the intent or the launch fails, the catch below shows a
            // toast.
            context.startActivity(installIntent);
        } catch (Exception e) {
            LogUtils.e("启动安装失败: " + e.getMessage());
            ToastUtils.showShort("无法启动安装，请手动安装");
        }
    }

    /**
     * 显示安装权限对话框
     */
    public final void showInstallPermissionDialog(Uri apkUri) {
        // Below Android 8.0 no dialog appears. installApk only calls this on 8.0 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new AlertDialogHelper.DialogBuilder(context)
                    .setTitleMessageAndActions("权限申请", "安装应用需要开启\"未知来源\"权限，是否前往设置？", () -> {
                        // Confirm opens the settings screen; cancel only shows a toast.
                        openInstallSettings(apkUri);
                    }, () -> {
                        onInstallCancelled();
                    }).show();
        }
    }

    /**
     * 打开安装设置页面
     */
    private void openInstallSettings(Uri apkUri) {
        // Opens this app's own unknown-sources toggle. The request code 1001 used below is the one
        // onActivityResult checks.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        ((Activity) context).startActivityForResult(intent, 1001);

        // Runs immediately after the settings screen is launched, before the user returns from it.
        onPermissionSettingsOpened(apkUri);
    }

    /**
     * 权限设置页面打开后的处理
     */
    public final void onPermissionSettingsOpened(Uri apkUri) {
    }

    /**
     * 取消安装回调
     */
    public static void onInstallCancelled() {
        // Static, so it works without the instance.
        ToastUtils.showShort("取消安装");
    }

    /**
     * 显示重试下载对话框
     */
    public final void showRetryDownloadDialog() {
        // Retry starts a fresh download. Declining falls through to onRetryDeclined.
        new AlertDialogHelper.DialogBuilder(context)
                .setTitleMessageAndActions("下载失败", "下载更新包失败，是否重试？", this::retryDownloadFromDialog, this::onRetryDeclined)
                .show();
    }

    /**
     * 从对话框点击重试 - 会触发系统安装
     */
    private void retryDownloadFromDialog() {
        // 点击重试，重新开始下载，下载完成后会触发系统安装确认
        startDownload();
    }

    /**
     * 用户取消重新下载 - 不触发安装
     */
    private void onRetryDeclined() {
        // For an optional update, declining ends the flow silently. A mandatory one escalates to
        // the manual dialog.
        if (mustUpdate) {
            showManualDownloadDialog();
        }
    }

    /**
     * 重试下载 - 会触发系统安装
     */
    private void retryDownloadSilently() {
        // 重新下载，下载完成后会触发系统安装确认
        startDownload();
    }

    /**
     * 显示手动下载对话框
     */
    public final void showManualDownloadDialog() {
        // Both buttons act on the current fields. If DownloadManager is still unavailable,
        // retrying brings this same dialog back through startDownload.
        new AlertDialogHelper.DialogBuilder(context)
                .setTitleMessageAndActions("更新提示", "系统下载管理器下载失败，请手动检查网络连接后重试，或联系管理员获取安装包。",
                        () -> {
                            retryDownloadSilently();
                        }, () -> {
                            showMustUpdateToast();
                        }).show();
    }

    /**
     * 显示必须更新的提示
     */
    private void showMustUpdateToast() {
        // Only mandatory updates show this warning; for optional ones the cancel button does
        // nothing visible.
        if (mustUpdate) {
            ToastUtils.showShort("必须更新才能继续使用应用");
        }
    }

    /**
     * 注册下载监听器
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public final void registerDownloadReceiver() {
        // 如果已经注册了Receiver，先取消注册
        if (downloadReceiver != null) {
            // Drops the previous receiver so that each completion is handled once. Failures are
            // ignored because the old receiver may already have unregistered itself.
            try {
                context.unregisterReceiver(downloadReceiver);
            } catch (Exception e) {
                // 忽略取消注册失败的异常
            }
        }

        // The anonymous receiver reads the downloadId field when the broadcast arrives, not the
        // value at the time it was registered.
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                    // A missing extra yields 0.
                    long receivedDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);

                    // Broadcasts for other ids are ignored, and the receiver stays registered for
                    // the matching one.
                    if (receivedDownloadId == downloadId) {
                        // 下载完成，检查状态
                        checkDownloadStatus();

                        // 取消注册接收器
                        try {
                            // The context here is onReceive's parameter. The field is cleared only
                            // if unregistering succeeds.
                            context.unregisterReceiver(this);
                            downloadReceiver = null;
                        } catch (Exception e) {
                            LogUtils.e("取消注册下载监听器失败: " + e.getMessage());
                        }
                    }
                }
            }
        };

        try {
            // No export flag is passed, which is the lint warning that the annotation suppresses.
            // If registration fails, the download still runs, but nothing triggers the install.
            context.registerReceiver(downloadReceiver,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        } catch (Exception e) {
            LogUtils.e("注册下载监听器失败: " + e.getMessage());
            ToastUtils.showShort("无法监听下载状态，请手动检查下载进度");
        }
    }

    /**
     * 处理Activity结果（用于权限设置）
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // 1001 matches the code used by openInstallSettings. Other request codes are ignored.
        if (requestCode == 1001) {
            // 权限设置页面返回
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Reports the permission state only. The user installs from the download
                // notification.
                if (context.getPackageManager().canRequestPackageInstalls()) {
                    ToastUtils.showShort("权限已授予，请从通知栏点击安装");
                } else {
                    ToastUtils.showShort("未授予安装权限，无法自动安装");
                }
            }
        }
    }
}
