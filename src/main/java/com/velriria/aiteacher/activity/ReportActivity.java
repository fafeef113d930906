/*
 * Collects a complaint against a user, made of typed text and one picked image as evidence, and
 * submits it in two steps. Tapping the add-picture view first checks camera and storage
 * permissions and requests them if any is missing; otherwise it opens a one-image picker and keeps
 * the chosen file in evidenceFile. Submit checks the text and the evidence, then asks the
 * presenter to upload the file. The presenter answers through showAttachment, which sends the
 * report with the returned file URL. It then answers through attachPresenter, which closes this
 * screen and opens the success screen. userId and typeId come from the bundle that start builds.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import app.display.LogUtils;
import app.display.PermissionHelper;
import app.binding.SearchBarBinding;
import app.contract.UpdateFileAttachView;
import app.presenter.ReportPresenter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.TakePhotoActivity;
import com.velriria.aiteacher.bean.UpdateFileBean;

import callback.SelectionCallback;

import java.io.File;
import java.util.List;

import picker.PictureSelectorFacade;

import engine.PictureEngine;

import media.MediaConfig;

public class ReportActivity extends TakePhotoActivity<ReportPresenter, UpdateFileAttachView> implements UpdateFileAttachView {
    public SearchBarBinding binding;
    public String userId;
    public String typeId;
    /**
     * Null until the picker returns an image, and submit refuses to upload while it is null; each
     * new pick replaces it, and a cancelled pick leaves the previous file in place.
     */
    public File evidenceFile;

    @Override
    public View getContentView() {
        binding = SearchBarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public ReportPresenter createPresenter() {
        return new ReportPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {


        // The extras keys must match the ones start writes, or the ids stay null and go to the
        // report as null.
        if (getIntent() != null) {
            //获取值
            userId = getIntent().getExtras().getString("user_id");
            typeId = getIntent().getExtras().getString("type_id");
        }
        binding.titleBar.headerTvSubtitle.setText("投诉");
        binding.titleBar.headerIcon1.setOnClickListener(this::onBackClicked);
        // Registers these views with the base class's debouncing helper; the submit and
        // add-picture clicks are handled by id in onClickView.
        addDebouncingViews(binding.searchIcon, binding.subtitleText);


    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Builds the bundle under the same "user_id" and "type_id" keys that initView reads back.
     */
    public static void start(String userId, String typeId) {
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        bundle.putString("type_id", typeId);
        ActivityUtils.startActivity(bundle, ReportActivity.class);
    }

    @Override
    public void onClickView(View v) {
        if (v.getId() == R.id.iv_pic_add) {
            //选择图片
            String permissions[] = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // One missing permission is enough: the loop stops at the first one that is not
            // granted and then all three are requested together.
            boolean isNeedPermissions = false;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    isNeedPermissions = true;
                    break;
                }
            }
            if (isNeedPermissions) {
                PermissionHelper.PermissionRationale permissionRationale = new PermissionHelper.PermissionRationale("需要摄像头和存储权限来拍摄或选择照片");
                // The method returns after requesting, so this tap never opens the picker; the
                // user has to tap again once permission is granted.
                requestPermissions(permissionRationale, permissions);
                return;
            }

            // Picker is limited to a single image, with compression on, cropping off and the
            // camera entry shown.
            PictureSelectorFacade.create(this)
                    .setConfig(MediaConfig.getDefault())
                    .setImageEngine(PictureEngine.getInstance())
                    .setCompressEnabled(true)
                    .setCropEnabled(false)
                    .setMaxSelectNum(1)
                    .setShowCamera(true)
                    .setPreviewEnabled(true)
                    .setGifEnabled(true)
                    .forResult(new SelectionCallback<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> list) {
                            for (LocalMedia media : list) {
                                String path = "";
                                // Whenever isCompressed() is true, getCompressPath() is used. getCutPath() is used only when isCut() is
                                // true and isCompressed() is false. Otherwise getPath() is used.
                                if (media.isCut() && !media.isCompressed()) {
                                    path = media.getCutPath();
                                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                    path = media.getCompressPath();
                                } else {
                                    path = media.getPath();
                                }

                                // With a maximum of one image the loop runs once; if several items
                                // ever came back, the last one would win.
                                evidenceFile = new File(path);
                                // Fixed counter text of one of one, since only a single image can
                                // be chosen.
                                binding.titleText.setText("1张/1张");
                                // Shows the chosen image as a preview in searchIcon, loaded from
                                // the same path that was stored as evidence.
                                PictureEngine.getInstance().loadImage(getBaseContext(), path, binding.searchIcon);

                            }
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling only logs, so any evidence picked earlier is kept.
                            LogUtils.debug("1PictureSelector Cancel");
                        }
                    });
        } else if (v.getId() == R.id.tv_submit) {
            //投诉提交后台

            if (binding.searchInput.getText().toString().equals("")) {
                ToastUtils.showShort("请输入投诉内容");
            } else {
                // The text is checked first, so when both text and image are missing only the text
                // prompt is shown.
                if (evidenceFile == null) {
                    ToastUtils.showShort("请选择图片证据");
                    return;
                }
                // Only uploads the image here; the report itself is sent later from
                // showAttachment, once the file URL is known.
                mPresenter.uploadEvidence(evidenceFile);
            }

        }
    }


    /**
     * Reads the input at callback time, so text edited while the upload ran is what gets sent,
     * together with the URL from the upload result.
     */
    @Override
    public void showAttachment(UpdateFileBean updateFileBean) {
        String text = binding.searchInput.getText().toString();
        mPresenter.submitReport(userId, text, updateFileBean.getFile_url(), typeId);
    }

    /**
     * Finishes before opening the success screen, so going back from there does not return to this
     * form.
     */
    @Override
    public void attachPresenter(BaseResponse baseResponse) {
        finish();
        ActivityUtils.startActivity(ReportSuccessActivity.class);
    }
}
