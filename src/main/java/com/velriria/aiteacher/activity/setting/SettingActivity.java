/*
 * Settings screen that shows the account phone, the app version and a mobile-data download switch,
 * opens related screens and handles app updates through an UpdatePresenter. A silent update check
 * runs when data loads, and its answer in showUpdateInfo only toggles a badge divider. A manual
 * check, marked by checkingManually, also shows the update dialog or an up-to-date toast.
 * Downloads go through downloadWithNetworkCheck, which asks before using mobile data, and
 * onActivityResult continues installation for request code 1010.
 */
package com.velriria.aiteacher.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import app.binding.PlayerSettingsBinding;
import app.display.CacheStore;
import app.display.LogSession;
import app.presenter.UpdatePresenter;
import app.contract.UpdateView;
import dialog.AlertDialogHelper;
import app.update.AppUpdater;
import app.update.UpdateHelper;
import app.util.UserInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.MainActivity;
import com.velriria.aiteacher.activity.ChangePwdActivity;
import com.velriria.aiteacher.activity.ClearCacheFileActivity;
import com.velriria.aiteacher.activity.PhoneBindActivity;
import com.velriria.aiteacher.activity.X5WebViewActivity;
import com.velriria.aiteacher.activity.login.CloseAccountActivity;
import com.velriria.aiteacher.activity.login.LoginActivity;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.bean.UpdateBean;

public class SettingActivity extends BaseActivity<UpdatePresenter, UpdateView> implements UpdateView {

    public PlayerSettingsBinding binding;
    /**
     * Holds the newer version found by the last check; null when none is known.
     */
    public UpdateBean.DataBean updateData;
    public String pendingFilePath;
    /**
     * Mirrors the stored "network" preference; initData reads it and the switch click flips it.
     */
    public boolean mobileDataAllowed = false;
    public boolean hasNewVersion = false;
    /**
     * Set just before each request so that showUpdateInfo can tell a user-started check from the
     * silent one.
     */
    public boolean checkingManually = false;

    @Override
    public View getContentView() {
        binding = PlayerSettingsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public UpdatePresenter createPresenter() {
        return new UpdatePresenter(this);
    }

    @Override
    public void initData() {
        // 手机号码
        binding.nameText.setText(UserInfo.getUserPrefs().getString("phone_no"));

        // 移动数据网络开关
        mobileDataAllowed = UserInfo.getPrefs("network").getBoolean("network");
        binding.avatarImage.setImageResource(mobileDataAllowed
                ? 2131165471 : 2131165469);

        // 版本号
        binding.statusText.setText("V " + AppUtils.getAppVersionName());
        //版权
        binding.titleText.setText("Copyright © " + TimeUtils.millis2String(System.currentTimeMillis(), "yyyy"));

        // 检查更新
        checkUpdateSilently();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        binding.headerBar.headerTvSubtitle.setText("设置");
        // 点击事件
        binding.headerBar.headerIcon1.setOnClickListener(this::onBackClicked);
        // onClickView handles all of these by their raw view id.
        addDebouncingViews(
                binding.actionLayout,
                binding.closeLayout,
                binding.avatarImage,
                binding.badgeLayout,
                binding.bottomPanel,
                binding.footerLayout,
                binding.leftPanel,
                binding.timeText,
                binding.contentLayout,
                binding.headerLayout,
                binding.rightPanel
        );
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public void showUpdateInfo(UpdateBean.DataBean data) {
        if (data != null) {
            // The server's version string is parsed as an integer and compared with the installed
            // version code. For example, 12 against 11 records an update and shows the divider,
            // while 11 against 11 counts as up to date.
            if (Integer.parseInt(data.getVersion()) > AppUtils.getAppVersionCode()) {
                updateData = data;
                hasNewVersion = true;
                if (binding.divider != null) {
                    binding.divider.setVisibility(View.VISIBLE);
                }
                if (checkingManually) {
                    showUpdateDialog();
                }
            } else {
                hasNewVersion = false;
                updateData = null;
                if (binding.divider != null) {
                    binding.divider.setVisibility(View.GONE);
                }
                if (checkingManually) {
                    ToastUtils.showShort("当前已是最新版本！");
                }
            }
        } else {
            // A null response is treated the same as "no newer version".
            hasNewVersion = false;
            updateData = null;
            if (binding.divider != null) {
                binding.divider.setVisibility(View.GONE);
            }
            if (checkingManually) {
                ToastUtils.showShort("当前已是最新版本！");
            }
        }
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case 2131230834: //绑定手机
                Intent phoneIntent = new Intent(SettingActivity.this, PhoneBindActivity.class);
                phoneIntent.putExtra("phone_bind", UserInfo.getUserPrefs().getString("phone_bind"));
                ActivityUtils.startActivity(phoneIntent);
                break;
            case 2131231385: //检测更新
                checkUpdate();
                break;
            case 2131231391: // 清除缓存
                ActivityUtils.startActivity(ClearCacheFileActivity.class);
                break;
            case 2131231523: //修改密码
                // Changing the password requires the stored phone_bind value to be exactly "1".
                if (!UserInfo.getUserPrefs().getString("phone_bind").equals("1")) {
                    ToastUtils.showShort("请先绑定手机！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type_pwd", 3);
                ActivityUtils.startActivity(bundle, ChangePwdActivity.class);
                break;
            case 2131231561: //移动数据网络
                // Flips, saves and redraws in one step, so the icon and the stored preference stay
                // in step.
                mobileDataAllowed = !mobileDataAllowed;
                UserInfo.getPrefs("network").put("network", mobileDataAllowed);
                binding.avatarImage.setImageResource(mobileDataAllowed ? 2131165471 : 2131165469);
                break;
            case 2131231771: //账号注销
                CloseAccountActivity.openWebPage("https://api.school.example/protocol/logout/app", "账户注销协议");
                break;
            case 2131231772: //退出登录
                // Logout runs only after the user confirms the dialog.
                new AlertDialogHelper.DialogBuilder(this).confirm("是否退出登录",
                        null, this::logout).show();
                break;
            case 2131232134: //用户协议
                X5WebViewActivity.openUrl("https://api.school.example/protocol/agreement");
                break;
            case 2131232135: //应用详情设置
                Intent setIntent = new Intent();
                setIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                setIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(setIntent);
                break;
            case 2131232136: //隐私政策
                X5WebViewActivity.openUrl("https://api.school.example/protocol/tpolicy");
                break;
            case 2131232142: //有新版本时弹出更新，否则检测更新
                // Reuses the update already fetched without sending a new request; if none is
                // known, it falls back to a manual check.
                if (hasNewVersion && updateData != null) {
                    showUpdateDialog();
                } else {
                    checkUpdate();
                }
                break;
            default:
                break;
        }
    }

    public final void checkUpdate() {
        // The flag is set before the request so the reply takes the manual branch in
        // showUpdateInfo; the platform sent is "pad" on large screens and "android" otherwise.
        checkingManually = true;
        mPresenter.checkUpdate((LogSession.isLargeScreen(this) ? "pad" : "android"), AppUtils.getAppVersionCode());
    }

    public final void checkUpdateSilently( ) {
        checkingManually = false;
        // Calls reportUpdate instead of checkUpdate, with the same platform and version arguments.
        mPresenter.reportUpdate((LogSession.isLargeScreen(this) ? "pad" : "android"), AppUtils.getAppVersionCode());
    }

    public final void showUpdateDialog() {
        if (updateData == null) return;
        // Only the exact string "1" marks the update as mandatory. The confirm action goes through
        // the network check before any download starts.
        boolean isForceUpdate = "1".equals(updateData.getMust_upgrade());
        String downloadUrl = updateData.getFilepath();
        AppUpdater.getInstance().showUpdateDialog(this,
                updateData.getUpgrade_text(),
                isForceUpdate,
                downloadUrl,
                () -> confirmDownload(downloadUrl));
        // The badge is hidden once the dialog has been shown.
        if (binding.divider != null) {
            binding.divider.setVisibility(View.GONE);
        }
    }

    private void confirmDownload(String url) {
        downloadWithNetworkCheck(url);
    }

    private void logout() {
        // Clearing the user preferences removes token, user_id and member_id, so SplashActivity
        // opens login on the next launch.
        UserInfo.getUserPrefs().clear();
        CacheStore.removeCache(this, "school_id");
        ActivityUtils.startActivity(LoginActivity.class);
        // Both this screen and MainActivity are finished, so Back cannot return to a logged-in
        // screen.
        ActivityUtils.finishActivity(this);
        ActivityUtils.finishActivity(MainActivity.class);
    }

    public final void downloadWithNetworkCheck(String url) {
        // There are three cases: with no network it stops with a toast; on a connection that is
        // not Wi-Fi it asks for confirmation first; on Wi-Fi it starts the download at once.
        if (!UpdateHelper.isNetworkAvailable(this)) {
            ToastUtils.showShort("请检查网络连接之后再试！");
            return;
        }
        if (!UpdateHelper.isWifiConnected(this)) {
            new AlertDialogHelper.DialogBuilder(this)
                    .confirm("提示", "当前是移动网络，更新应用将消耗流量！确定要继续吗 ?", () -> downloadUpdate(url)).show();
        } else {
            AppUpdater.getInstance().setDownloadUrl(url).resumeDownload();
        }
    }

    public static void downloadUpdate(String url) {
        // Starts the download the same way as the Wi-Fi branch; it is reached after the
        // mobile-data confirmation.
        AppUpdater.getInstance().setDownloadUrl(url).resumeDownload();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1010 is handled here, and nothing happens while pendingFilePath is
        // empty.
        if (requestCode == 1010) {
            if (StringUtils.isEmpty(pendingFilePath)) {
                return;
            }
            // Installation continues only on Android 8.0 (API 26) or later, and only when the app
            // may install packages. If the installer already holds an install URI, it installs
            // that with its saved flags; otherwise it starts from pendingFilePath.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UpdateHelper.canInstallPackages(mActivity)) {
                if (UpdateHelper.installerOf(SettingActivity.this).getInstallUri() != null) {
                    UpdateHelper.installerOf(SettingActivity.this).installFile(SettingActivity.this,
                            UpdateHelper.installerOf(SettingActivity.this).getInstallUri(), UpdateHelper.installerOf(SettingActivity.this).getInstallFlags());
                } else {
                    UpdateHelper.installerOf(SettingActivity.this).setFilePath(pendingFilePath).start();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared updater instance after the screen is destroyed.
        AppUpdater.getInstance().reset();
    }
}
