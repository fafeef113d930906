/*
 * Shows one folder's name, time and image, and deletes it on the server after confirmation. The
 * four extras from start are read in initView, and initData then fills the views. requestDelete
 * sends ApiService.deleteFolder with fileId through HttpClient. Code 0 shows a toast and finishes
 * after one second, other codes show the server message, and a network failure offers a retry that
 * runs the same request again.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import api.ApiService;

import app.binding.AvatarCardBinding;
import dialog.AlertDialogHelper;
import http.HttpClient;
import http.RequestCallback;
import app.loading.LoadingDialogManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.Presenter;

public class DeleteFileActivity extends BaseActivity {
    public String fileId;
    public String fileName;
    public String time;
    public String imageUrl;

    public AvatarCardBinding binding;

    public static void start(String id,String fileName,String time,String imageUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("file_name", fileName);
        bundle.putString("time", time);
        // The key "ima_url" must match the one initView reads.
        bundle.putString("ima_url", imageUrl);
        ActivityUtils.startActivity(bundle, DeleteFileActivity.class);
    }

    @Override
    public View getContentView() {
        binding = AvatarCardBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.contentText.setText(fileName);
        binding.timeText.setText(time);
        // The placeholder is shown until the image at imageUrl loads.
        Glide.with(this).load(imageUrl).placeholder(2131165405).into(binding.avatarImage);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);

        if (getIntent() != null) {
            fileId = getIntent().getExtras().getString("id");
            fileName = getIntent().getExtras().getString("file_name");
            time = getIntent().getExtras().getString("time");
            imageUrl = getIntent().getExtras().getString("ima_url");
        }

        binding.titleBar.headerTvSubtitle.setText("删除资料文件夹");
        binding.titleBar.headerIcon1.setOnClickListener(this::onBackClick);

        binding.nameText.setOnClickListener(this::showDeleteConfirm);
    }

    private void showDeleteConfirm(View v) {
        new AlertDialogHelper.DialogBuilder(this)
                .asConfirm(null,"是否确认删除?", this::onConfirmDelete)
                .show();
    }

    private void onConfirmDelete() {
        requestDelete();
    }

    public final void requestDelete() {
        // The loading dialog is dismissed in both callbacks, so every path closes it.
        LoadingDialogManager.getInstance().show(this);

        HttpClient.getInstance().request(HttpClient.getInstance().create(ApiService.class)
                .deleteFolder(fileId), new RequestCallback<BaseResponse>() {

            @Override
            public void onFailure(String error) {
                LoadingDialogManager.getInstance().dismiss();

                new AlertDialogHelper.DialogBuilder(mActivity)
                        .asConfirm(null, "网络不太好， 请重试", DeleteFileActivity.this::retryDelete)
                        .show();
            }

            @Override
            public void onSuccess(BaseResponse data) {
                // Only code 0 counts as success. Any other code leaves the screen open and shows
                // the server message.
                if (data.getCode() == 0) {
                    ToastUtils.showShort("删除成功");

                    new Handler(getMainLooper()).postDelayed(() -> finishAfterDelete(), 1000);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }

                // Dismissed after either branch. On success the screen finishes later through the
                // delayed post.
                LoadingDialogManager.getInstance().dismiss();
            }
        });
    }

    /**
     * A retry repeats the full request with the same fileId and can be repeated any number of
     * times.
     */
    private void retryDelete() {
        requestDelete();
    }

    private void finishAfterDelete() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    public Presenter createPresenter() {
        return null;
    }
}
