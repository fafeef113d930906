/*
 * Shows a group's name, member count and avatar from the launch extras, and lets the user dissolve
 * the group after a confirm dialog. launch packs four strings into a bundle, initView reads them
 * back under the same keys, and initData puts them on screen, so initView must run before
 * initData. Confirming calls dissolveGroup, which shows a loading dialog and sends the delete
 * request for groupId. The screen then closes a second after success, shows the server message on
 * an error code, or offers a retry on network failure.
 */
package com.velriria.aiteacher.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.Presenter;

import api.ApiService;

import app.binding.AvatarHeaderBinding;
import dialog.AlertDialogHelper;
import http.HttpClient;
import http.RequestCallback;
import app.loading.LoadingDialogManager;

public class DeleteGroupActivity extends BaseActivity {

    public AvatarHeaderBinding binding;
    public String groupId, groupName, groupNum, imageUrl;

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = AvatarHeaderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.timeText.setText(groupName);
        // The member count is wrapped in parentheses, so a groupNum of "12" shows as "(12)".
        binding.roleText.setText("(" + groupNum +")");
        // Glide shows the launcher icon while imageUrl loads.
        com.bumptech.glide.Glide.with(this).load(imageUrl).placeholder(R.mipmap.ic_launcher).into(binding.avatarImage);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        if (getIntent() != null){
            groupId = getIntent().getExtras().getString("id");
            groupName = getIntent().getExtras().getString("group_name");
            groupNum = getIntent().getExtras().getString("group_num");
            imageUrl = getIntent().getExtras().getString("ima_url");
        }
        binding.titleBar.headerTvSubtitle.setText("解散组");

        binding.titleBar.headerIcon1.setOnClickListener(this::onBackClick);

        binding.nameText.setOnClickListener(this::showDissolveConfirm);
    }

    /**
     * These keys must match the ones initView reads; renaming one side only leaves that field null
     * on the new screen.
     */
    public static void launch(String id, String groupName, String groupNum, String imaUrl){
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("group_name", groupName);
        bundle.putString("group_num", groupNum);
        bundle.putString("ima_url", imaUrl);
        ActivityUtils.startActivity(bundle, DeleteGroupActivity.class);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void showDissolveConfirm(View view) {
        new AlertDialogHelper.DialogBuilder(this).confirm(null, "是否确认解散组?", this::onDissolveConfirmed).show();
    }


    private void onDissolveConfirmed() {
        dissolveGroup();
    }

    /**
     * Each path through the callback dismisses the loading dialog shown here, so every call ends
     * with the dialog closed.
     */
    public final void dissolveGroup() {
        LoadingDialogManager.getInstance().show(this);
        HttpClient.getInstance().execute(HttpClient.getInstance().create(ApiService.class).deleteGroup(groupId),
                new RequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getCode() == 0) {
                            ToastUtils.showShort("解散成功");
                            // The finish here is the callback's own private method below, not
                            // Activity.finish; the screen closes 1000 ms later with the success
                            // toast still showing.
                            new Handler(getMainLooper()).postDelayed(this::finish, 1000);
                        } else {
                            // A non-zero code keeps the screen open and shows only the server's
                            // message.
                            ToastUtils.showShort(response.getMsg());
                        }
                        LoadingDialogManager.getInstance().dismiss();
                    }

                    @Override
                    public void onFailure(String msg) {
                        LoadingDialogManager.getInstance().dismiss();
                        // Confirming runs retry, which calls dissolveGroup again with the same
                        // groupId and so reopens the loading dialog.
                        new AlertDialogHelper.DialogBuilder(mActivity).confirm(null, "网络不太好， 请重试", this::retry).show();
                    }

                    private void retry() {
                        dissolveGroup();
                    }

                    private void finish(){
                        // The outer instance is named because this here is the anonymous callback.
                        ActivityUtils.finishActivity(DeleteGroupActivity.this);
                    }
                });
    }
}
