/*
 * Creates a resource folder or edits an existing one, depending on the "isCreateFile" flag in the
 * launch bundle. In create mode the user picks a stage, then a subject, from bottom popups, names
 * the folder and optionally uploads a cover image. In edit mode those fields are filled from the
 * bundle, and only the name and image can change. A picked or captured image goes to
 * mPresenter.uploadFile, and the URL returned in showUpdatedFile becomes fileUrl. The header's
 * "完成" action sends saveResource or addFolder, and the success callbacks close the screen after
 * one second.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.display.LogUtils;
import app.display.PermissionHelper;
import app.display.TakePhotoConfig;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.TakePhotoActivity;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.UpdateFileBean;
import com.velriria.aiteacher.popup.BottomSelectedPopup;

import app.binding.SearchBarBinding2;
import app.contract.SubjectView;
import app.presenter.ResourcePresenter;

import engine.PictureEngine;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.List;

import org.devio.takephoto.model.TResult;

import com.luck.picture.lib.PictureSelector;

/**
 * 创建资料文件夹
 */
public class AddCreateFileActivity extends TakePhotoActivity<ResourcePresenter, SubjectView> implements SubjectView {
    /**
     * Set only by the stage and subject popup callbacks below, so both stay null in edit mode,
     * where the save path never sends them.
     */
    public String stageId, subjectId;
    public SearchBarBinding2 binding;
    public TakePhotoConfig compressor;
    public String fileId, plateName, subjectName, fileName;
    /**
     * The true default holds only when getIntent() is null; otherwise Bundle.getBoolean returns
     * false if the key is missing.
     */
    public boolean isCreateFile = true;
    /**
     * Image URL sent on save: it starts from the "url" extra and is replaced by each uploaded
     * file's URL in showUpdatedFile.
     */
    public String fileUrl = "";

    @Override
    public View getContentView() {
        this.binding = SearchBarBinding2.inflate(this.getLayoutInflater());
        return this.binding.getRoot();
    }

    public static void start(String fileId, String fileName, String url, String plateName, String subjectName, boolean isCreateFile) {
        Bundle bundle = new Bundle();
        bundle.putString("id", fileId);
        bundle.putString("file_name", fileName);
        bundle.putString("url", url);
        bundle.putString("plate_name", plateName);
        bundle.putString("subject_name", subjectName);
        bundle.putBoolean("isCreateFile", isCreateFile);
        ActivityUtils.startActivity(bundle, AddCreateFileActivity.class);
    }

    @Override
    public ResourcePresenter createPresenter() {
        return new ResourcePresenter(this);
    }

    @Override
    public void initView(Bundle bundle) {
        setStatusBarColor(2131034625);
        if (getIntent() != null) {
            fileId =
                    this.getIntent().getExtras().getString("id");
            fileName =
                    this.getIntent().getExtras().getString("file_name");
            plateName =
                    this.getIntent().getExtras().getString("plate_name");
            fileUrl =
                    this.getIntent().getExtras().getString("url");
            subjectName =
                    this.getIntent().getExtras().getString("subject_name");
            isCreateFile = this.getIntent().getExtras().getBoolean("isCreateFile");
        }

        binding.headerBar.headerTvSubtitle.setText(isCreateFile ? "创建资料文件夹" : "修改资料文件夹");
        binding.headerBar.headerIcon1.setOnClickListener(this::onBackClicked);
        // Edit mode shows the existing name, stage, subject and cover from the launch bundle; the
        // click handler keeps the stage and subject from changing.
        if (!isCreateFile) {
            binding.inputField.setText(fileName);
            binding.titleText.setText(plateName);
            binding.actionText.setText(subjectName);
            ((RequestBuilder) Glide.with(this).load(fileUrl).placeholder(2131165709)).into(binding.rightIcon);
        }
        // Built from getTakePhoto(); takeSuccess reads its isCorrectOrientation() flag to decide
        // which image path to upload.
        compressor = TakePhotoConfig.create(getTakePhoto());
        binding.headerBar.headerTvTitle.setText("完成");
        binding.headerBar.headerTvTitle.setVisibility(View.VISIBLE);

        addDebouncingViews(binding.secondPanel, binding.thirdPanel, binding.rightIcon, binding.headerBar.headerTvTitle);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {

            case R.id.iv_photo:
                // 1. 检查权限
                String[] permissions = new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                // Stops at the first permission that is not granted; one missing permission is
                // enough to request all three again.
                boolean needRequest = false;

                for (String p : permissions) {
                    if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                        needRequest = true;
                        break;
                    }
                }

                if (needRequest) {
                    requestPermissions(
                            new PermissionHelper.PermissionRationale("需要摄像头和存储权限来拍摄或选择图片"),
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    );

                    // After a request, the picker does not open on this tap; the user has to tap
                    // the image again once the permissions are granted.
                    return;
                }

                // 2. 打开选择器
                PictureSelector.create(this)
                        .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                        .imageEngine(PictureEngine.createEngine())
                        .isCamera(true)
                        .isGif(false)
                        .maxSelectNum(1)
                        .isPreviewImage(true)
                        .isSingleDirectReturn(true)
                        .isZoomAnim(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // 3. 处理结果
                                for (LocalMedia media : result) {
                                    // Each returned item is uploaded on its own, so fileUrl ends
                                    // up holding whichever upload result reaches showUpdatedFile
                                    // last.
                                    String path = "";

                                    // The second test reduces to !isCompressed(). Example: cut and
                                    // not compressed gives getCutPath(); neither cut nor
                                    // compressed gives getPath(); any compressed item gives
                                    // getCompressPath().
                                    if (media.isCut() && !media.isCompressed()) {
                                        path = media.getCutPath();
                                    } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                                        path = media.getPath();
                                    } else {
                                        path = media.getCompressPath();
                                    }

                                    File file = new File(path);

                                    mPresenter.uploadFile(file);
                                }
                            }

                            @Override
                            public void onCancel() {
                                LogUtils.debug("1PictureSelector Cancel");
                            }
                        });
                break;
            case R.id.ll_plate:
                // In edit mode the stage and subject are fixed, so these taps do nothing.
                if (!isCreateFile) return;
                mPresenter.loadSubjects();
                break;
            case R.id.ll_subject:
                if (!isCreateFile) return;
                // A subject list is loaded for the chosen stage, so a stage has to be picked
                // first; with no stage, a toast asks for one.
                if (StringUtils.isEmpty(stageId)) {
                    ToastUtils.showShort("请先选择学段");
                    return;
                }
                mPresenter.loadSubject(stageId);
                break;
            case R.id.tv_right_text:
                // Create mode sends the stage and subject ids with the name and image URL; edit
                // mode sends only fileId, the name and the image URL.
                if (isCreateFile)
                    mPresenter.saveResource(stageId, subjectId, binding.inputField.getText().toString(), fileUrl);
                else
                    mPresenter.addFolder(fileId, binding.inputField.getText().toString(), fileUrl);
                break;
        }
    }



    private void onStageSelected(String id, String name) {
        this.stageId = id;
        binding.titleText.setText(name);
    }

    private void onSubjectSelected(String id, String name) {
        this.subjectId = id;
        binding.actionText.setText(name);
    }

    private void onBackClicked(View v) {
        this.onBackPressed();
    }

    @Override
    public void showSubjects(List<SubjectBean.DataBean> subjects) {
        // The popup's selection callback stores the subject id in subjectId and shows its name in
        // actionText.
        new com.lxj.xpopup.XPopup.Builder(this).asCustom(new BottomSelectedPopup(this, "请选择学科", subjects, (id, name) -> onSubjectSelected(id, name))).show();
    }

    @Override
    public void showSubjectEmpty() {
        ToastUtils.showShort("创建成功");
        // Reached after a successful create; the 1000 ms delay lets the "创建成功" toast show before
        // closing.
        new Handler(this.getMainLooper()).postDelayed(() -> finishAfterCreate(), 1000);
    }

    public static void finishAfterCreate() {
        // Closes by class through ActivityUtils rather than this instance, so the static method
        // needs no reference to the activity.
        ActivityUtils.finishActivity(AddCreateFileActivity.class);
    }

    @Override
    public void showSubjectChoices(List<SubjectBean.DataBean> stages) {
        // The stage popup's callback sets stageId, which the subject tap then requires.
        new com.lxj.xpopup.XPopup.Builder(this).asCustom(new BottomSelectedPopup(this, "请选择学段", stages, (id, name) -> onStageSelected(id, name))).show();
    }

    @Override
    public void showUpdatedFile(UpdateFileBean updateFileBean) {
        // Keeps the uploaded URL so the next save sends it, and shows the image in place of the
        // old cover.
        fileUrl = updateFileBean.getFile_url();
        ((RequestBuilder) Glide.with(this).load(updateFileBean.getFile_url()).placeholder(2131165709)).into(binding.rightIcon);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        String photoPath;
        // The compressed file is used only when isCorrectOrientation() is set and StringUtils.isEmpty accepts
        // its path. In every other case the original file is uploaded.
        if (compressor.isCorrectOrientation()) {
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                photoPath = result.getImage().getCompressPath();
            } else {
                photoPath = result.getImage().getOriginalPath();
            }
        } else {
            photoPath = result.getImage().getOriginalPath();
        }
        File file = new File(photoPath);
        // Camera captures from the TakePhoto flow take the same upload path as gallery picks.
        mPresenter.uploadFile(file);
    }

    @Override
    public void showUpdateSuccess() {
        ToastUtils.showShort("修改成功");
        new Handler(this.getMainLooper()).postDelayed(() -> finishAfterUpdate(), 1000);
    }

    public static void finishAfterUpdate() {
        ActivityUtils.finishActivity(AddCreateFileActivity.class);
    }
}
