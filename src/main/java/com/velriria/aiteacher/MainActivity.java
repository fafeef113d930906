/*
 * Main screen with three tabs (class, materials, mine) shown in a ViewPager2 that cannot be swiped
 * and is kept in step with a tab bar. On start it asks the presenter for version info and shows an
 * update dialog when the server's version is higher, downloading at once on Wi-Fi and asking first
 * on mobile data. onActivityResult forwards results to the updater, resumes an install after the
 * permission screen, and sends scanned QR text to the server, routing what comes back. Two back
 * presses within two seconds report "quit" and end the process.
 */
package com.velriria.aiteacher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.TabPagerBinding2;
import app.display.LogSession;
import app.display.LogUtils;
import app.display.StudyReporter;
import app.fragment.FileListFragment;
import app.fragment.HomeFragment;
import app.fragment.MineFragment;
import app.contract.UpdateView;
import app.presenter.UpdatePresenter;
import app.update.AppUpdater;
import app.update.UpdateHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.AppUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.TabItem;
import com.velriria.aiteacher.bean.ScanUrlBean;
import com.velriria.aiteacher.bean.UpdateBean;
import com.velriria.aiteacher.utils.ReflectsUtils;

import api.ApiService;

import java.util.ArrayList;

import app.loading.LoadingDialogManager;

import http.HttpClient;
import http.RequestCallback;

import dialog.AlertDialogHelper;

public class MainActivity extends BaseActivity<UpdatePresenter, UpdateView> implements UpdateView {

    /**
     * Assigned in getContentView; initView dereferences it, so it must be set before initView
     * runs.
     */
    public TabPagerBinding2 binding;
    /**
     * Time of the last back press in milliseconds. The starting value 0 makes the first press
     * always count as a first press.
     */
    public long lastBackPressTime = 0;
    /**
     * List order is the tab order: index 0 is class, 1 is materials, 2 is mine.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * The title and icon arrays are parallel, so index i gives tab i its title and icons; all
     * three must have the same length because initView loops over tabTitles.length.
     */
    public final String[] tabTitles = {"班级", "资料", "我的"};
    public final int[] tabIconsSelected = {
            R.mipmap.icon_tab_dormitory_s,   // 班级 选中
            R.mipmap.icon_tab_data_s,        // 资料 选中
            R.mipmap.icon_tab_mine_s         // 我的 选中
    };
    public final int[] tabIconsUnselected = {
            R.mipmap.icon_tab_dormitory_n,   // 班级 未选中
            R.mipmap.icon_tab_data_n,        // 资料 未选中
            R.mipmap.icon_tab_mine_n          // 我的 未选中
    };

    @Override
    public View getContentView() {
        // Inflates and keeps the binding in one expression, returning its root as the content
        // view.
        return (binding = TabPagerBinding2.inflate(getLayoutInflater())).getRootView();
    }

    @Override
    public void initData() {
        requestVersionInfo();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView(Bundle savedInstanceState) {
        for (int i = 0; i < tabTitles.length; i++) {
            // Each TabItem takes the title, then the selected icon, then the unselected icon.
            tabEntities.add(new TabItem(tabTitles[i], tabIconsSelected[i], tabIconsUnselected[i]));
        }
        binding.tabLayout.setTabData(tabEntities);

        fragments.add(HomeFragment.newInstance());          //班级
        fragments.add(FileListFragment.newInstance());      //资料
        fragments.add(MineFragment.newInstance());          //我的

        //Tab点击事件
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the smooth scroll animation.
                binding.viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        //让 ViewPager2 不滑动
        binding.viewPager.setUserInputEnabled(false);  // 禁止左右滑动

        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Hands back the fragment instances built in initView rather than new ones;
                // position matches the tab index.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments == null ? 0 : fragments.size();
            }
        });

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab bar highlight on the page that is shown.
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }

    /**
     * When the app returns from the install permission screen (request 1010), the install only
     * resumes if this holds a path.
     */
    public String pendingUpdatePath;

    @Override
    public boolean isNeedReload() {
        return false;
    }

    @Override
    public UpdatePresenter createPresenter() {
        return new UpdatePresenter(MainActivity.this);
    }

    public void requestVersionInfo() {
        // Reports the platform as "pad" on large screens and "android" otherwise, together with
        // the installed version code.
        mPresenter.checkUpdate(LogSession.isLargeScreen(this)?"pad":"android", AppUtils.getAppVersionCode());
    }

    @Override
    public void showUpdateInfo(UpdateBean.DataBean dataBean) {
        if (null == dataBean) return;  //获取版本信息的接口回来时，回调此函数，判断如果存在新版本就提示用户
        //服务端版本号大于本地版本号时提示更新
        if (Integer.parseInt(dataBean.getVersion()) > AppUtils.getAppVersionCode()) {
            // Only "1" makes the update mandatory; any other value, or null, makes it optional.
            boolean isMust = "1".equals(dataBean.getMust_upgrade());
            String downloadUrl = dataBean.getFilepath();
            // downloadUpdate is passed as the action the dialog calls, with the URL captured from
            // this response.
            AppUpdater.getInstance()
                    .showUpdateDialog(this, dataBean.getUpgrade_text(), isMust, downloadUrl,
                            () -> downloadUpdate(downloadUrl));
        }
    }

    // 下载更新函数
    private void downloadUpdate(String downloadUrl) {
        confirmDownload(downloadUrl);
    }

    /**
     * No network shows a toast. Mobile data asks for confirmation and downloads only if the user
     * confirms. Wi-Fi downloads at once. Both download paths make the same updater call.
     */
    public final void confirmDownload(String downloadUrl) {
        if (UpdateHelper.isNetworkAvailable(MainActivity.this)) {
            if (!UpdateHelper.isWifiConnected(MainActivity.this)) {
                new AlertDialogHelper.DialogBuilder(MainActivity.this)
                        .setConfirm("提示", "当前是移动网络，更新应用将消耗流量！确定要继续吗 ?",
                                () -> startDownload(downloadUrl))
                        .show();
            } else {
                AppUpdater.getInstance().setDownloadUrl(downloadUrl).resumeDownload();
            }
        } else {
            ToastUtils.showShort("请检查网络连接之后再试！");
        }
    }

    private static void startDownload(String downloadUrl) {
        AppUpdater.getInstance().setDownloadUrl(downloadUrl).resumeDownload();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the updater first, before this activity checks its own request
        // codes.
        AppUpdater.getInstance().onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1010) {
            //检查安装权限后继续更新
            if (StringUtils.isEmpty(pendingUpdatePath)) {
                return;
            }
            // The check for permission to install unknown apps applies only from Android O on, so
            // earlier versions do nothing here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (UpdateHelper.hasInstallPermission(mActivity)) {
                    // If onInstallCancelled returns something, a must-update toast is shown with
                    // it and the download status; otherwise a download receiver is registered for
                    // pendingUpdatePath and started.
                    if (UpdateHelper.getUpdater(this).onInstallCancelled() != null) {
                        UpdateHelper.getUpdater(this).showMustUpdateToast(this,
                                UpdateHelper.getUpdater(this).onInstallCancelled(), UpdateHelper.getUpdater(this).checkDownloadStatus());
                    } else {
                        UpdateHelper.getUpdater(this).registerDownloadReceiver(pendingUpdatePath).start();
                    }
                }
            }
        }

        //扫码回调
        if (resultCode == RESULT_OK && requestCode == 6 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                LogUtils.log("----result = " + result);
                if (!StringUtils.isEmpty(result)) {
                    parseScanResult(result);
                }
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showShort("解析二维码失败");
            }
        }
    }

    /**
     * Shows a loading dialog and asks the server to resolve the scanned text. Code 0 passes the
     * returned data to ReflectsUtils.parseUri, while any other code shows the server's message.
     * The dialog is dismissed on both success and error, and an error shows no message.
     */
    public final void parseScanResult(String result) {
        LoadingDialogManager.getInstance().show(this);
        HttpClient.getInstance().request(
                HttpClient.getInstance().create(ApiService.class).parseScanUrl(result),
                new RequestCallback<ScanUrlBean>() {
                    @Override
                    public void onSuccess(ScanUrlBean data) {
                        if (data.getCode() == 0) {
                            ReflectsUtils.getInstance().parseUri(data.getData());
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                        LoadingDialogManager.getInstance().dismiss();
                    }

                    @Override
                    public void onError(String message) {
                        LoadingDialogManager.getInstance().dismiss();
                    }
                });
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // The updater is a singleton that outlives this activity, so it is reset when the activity
        // is destroyed.
        AppUpdater.getInstance().reset();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] premissions, @NonNull int[] results) {
        // Permissions and results are parallel arrays. A granted storage permission runs the
        // version check again.
        for (int i = 0; i < premissions.length; i++) {
            String premission = premissions[i];
            int res = results[i];
            if (premission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (res == PackageManager.PERMISSION_GRANTED) {
                    requestVersionInfo();
                }
            }
        }
        LogUtils.log(
                ">>>>>> requestCode:" + requestCode + " premissions:" + premissions.toString() + " results:" + results.toString());
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is handled; returning true consumes it so the
        // activity does not close on the first press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10000 ms is more than 2000 after 0, so it shows the toast and
            // stores 10000; a press at 11500 differs by 1500, so the app exits. A gap of exactly
            // 2000 also exits.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) { //再按一次（两次按下的时间差为2秒）
                ToastUtils.showShort("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Reported first because System.exit below stops the process, so nothing after it
                // runs.
                StudyReporter.reportLeave("quit");

                moveTaskToBack(true);
                // Moves the task back and finishes all activities before ending the process.
                ActivityUtils.finishAllActivities();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
