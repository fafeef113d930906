/*
 * Lists the files directly inside the app data directory and deletes them all after a confirm
 * dialog. initView must run before initData, because it creates the adapter that initData fills.
 * The list view shows the empty placeholder whenever the adapter is empty. There is no presenter.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.view.View;

import app.adapter.FileListAdapter;
import app.binding.ListPageBinding4;
import dialog.AlertDialogHelper;
import app.display.AppDirs;
import app.loading.LoadingDialogManager;

import com.blankj.utilcode.util.FileUtils;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;

import java.io.File;
import java.util.List;

public class ClearCacheFileActivity extends BaseActivity {
    public FileListAdapter adapter;

    public ListPageBinding4 binding;

    @Override
    public View getContentView() {
        binding = ListPageBinding4.inflate(getLayoutInflater());
        return binding.getRootView();
    }

    @Override
    public void initData() {
        LoadingDialogManager.getInstance().show(this);
        // Clearing first means a null or empty listing leaves the list empty, so the placeholder
        // appears.
        adapter.clearData();

        List<File> files = FileUtils.listFilesInDir(AppDirs.getDataDir(this));
        if (files!=null&&files.size()>0) {
            adapter.setData(files);
        }

        LoadingDialogManager.getInstance().hide();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);

        binding.emptyState.headerTvSubtitle.setText("清理缓存文件");
        // This text sits in the empty placeholder that setEmptyView attaches below.
        binding.toolbar.messageText.setText("很干净，不需要清理哦！");

        binding.emptyState.headerIcon1.setOnClickListener(this::onBackClick);

        adapter = new FileListAdapter();
        binding.listView.setAdapter(adapter);

        binding.listView.setEmptyView(binding.toolbar.getRoot());

        binding.footerText.setOnClickListener(this::showClearConfirm);
    }

    private void showClearConfirm(View v) {
        new AlertDialogHelper.DialogBuilder(this)
                .asConfirm("全部清理", "是否清理全部缓存文件?", this::clearAllCache)
                .show();
    }

    private void clearAllCache() {
        LoadingDialogManager.getInstance().show(this);

        // Deletes everything inside the data directory but not the directory itself. The adapter
        // is cleared afterwards instead of rescanning.
        FileUtils.deleteAllInDir(AppDirs.getDataDir(this));

        LoadingDialogManager.getInstance().hide();

        adapter.clearData();
    }

    @Override
    public Presenter createPresenter() {
        // A null presenter is returned because the screen works directly with files.
        return null;
    }
}
