/*
 * Creates or renames a class group with a name and a cover image. launch puts five extras, and
 * isCreateGroup chooses between addGroup and renameGroup when saving. A cover comes either from
 * the gallery picker or from the TakePhoto callback onTakeSuccess; both upload through the
 * presenter's uploadFile. showFileAction stores the returned URL in file_url, which is sent on
 * save. The presenter then calls showFileDeleted or showFileActionError, each of which shows a
 * toast and finishes the screen one second later.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.binding.InputBarBinding;
import app.contract.FileActionView;
import app.display.LogUtils;
import app.display.PermissionHelper;
import app.display.TakePhotoConfig;
import picker.PictureSelectorFacade;
import media.MediaConfig;
import engine.PictureEngine;
import callback.SelectionCallback;
import app.presenter.GroupPresenter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.TakePhotoActivity;
import com.velriria.aiteacher.bean.UpdateFileBean;

import java.io.File;
import java.util.List;

import org.devio.takephoto.model.TResult;

public class CreateGroupActivity extends TakePhotoActivity<GroupPresenter, FileActionView> implements FileActionView {
    public String id;
    public String group_name;
    public String class_id;
    /**
     * Starts as the URL passed to launch. Each completed upload replaces it, and if no new image
     * is chosen the original value is saved.
     */
    public String file_url;

    public TakePhotoConfig tpc;

    public InputBarBinding binding;

    /**
     * Defaults to true but is always overwritten from the extras. getBoolean gives false if the
     * key is absent.
     */
    public boolean isCreateGroup = true;

    public static void launch(String id,String name,String url,String class_id,boolean isCreateGroup) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("group_name", name);
        bundle.putString("url", url);
        bundle.putString("class_id", class_id);
        bundle.putBoolean("isCreateGroup", isCreateGroup);
        ActivityUtils.startActivity(bundle, CreateGroupActivity.class);
    }

    /**
     * Finishes every open CreateGroupActivity through ActivityUtils. It is static so the delayed
     * Runnable can call it.
     */
    public static void finishAfterCreate() {
        ActivityUtils.finishActivity(CreateGroupActivity.class);
    }

    public static void finishAfterModify() {
        ActivityUtils.finishActivity(CreateGroupActivity.class);
    }

    @Override
    public View getContentView() {
        binding = InputBarBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void initData() {
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);

        if (getIntent() != null) {
            id = getIntent().getExtras().getString("id");
            group_name = getIntent().getExtras().getString("group_name");
            file_url = getIntent().getExtras().getString("url");
            class_id = getIntent().getExtras().getString("class_id");

            isCreateGroup = getIntent().getExtras().getBoolean("isCreateGroup");
        }

        binding.sectionBinding.headerTvSubtitle.setText(isCreateGroup?"创建分组":"修改分组");
        binding.sectionBinding.headerIcon1.setOnClickListener(this::onBackClick);

        // In edit mode the name field and cover are pre-filled from the extras, so saving
        // unchanged sends the old values.
        if(!isCreateGroup) {
            binding.inputEdit.setText(group_name);
            Glide.with(this).load(file_url)
                    .placeholder(2131165709)
                    .into(binding.imageButton);
        }

        // Stored for onTakeSuccess, which checks its orientation flag to choose between the
        // compressed and original path.
        tpc = TakePhotoConfig.create(getTakePhoto());

        binding.sectionBinding.headerTvTitle.setText("完成");
        binding.sectionBinding.headerTvTitle.setVisibility(View.VISIBLE);
        // The header title shows "完成" and is used as the save button.
        addDebouncingViews(binding.footerLayout, binding.sectionBinding.headerTvTitle);
    }


    @Override
    public void onClickView(View view) {
        int id = view.getId();

        if (id == R.id.footer_layout) { // 上传图像

            //权限
            String[] mPermissionArray = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

            // checkSelfPermission returns 0 when a permission is granted. If any one of the three
            // is missing, all are requested and the picker is not opened, so the user must tap
            // again after granting.
            boolean needRequest = false;
            for (String permission : mPermissionArray) {
                if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                    needRequest = true;
                    break;
                }
            }

            if (needRequest) {
                requestPermissions(new PermissionHelper.PermissionRationale("需要摄像头和存储权限来拍摄或选择图片"), mPermissionArray);
            } else {

                PictureSelectorFacade
                        .create(CreateGroupActivity.this)
                        .openGallery(MediaConfig.ofImage())
                        .setImageEngine(PictureEngine.createEngine())
                        .isDisplayCamera(true)
                        .isGif(false)
                        .setMaxSelectNum(1)
                        .isPreviewImage(true)
                        .isDirectReturnSingle(true)
                        .isPreviewZoomEffect(true)
                        .forResult(new SelectionCallback<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Each picked item is uploaded, which with a max of one means a
                                // single upload. The first branch needs isCut() without isCompressed(); any isCompressed()
                                // takes the second.
                                for (LocalMedia media : result) {
                                    String path;
                                    if (media.isCut() && !media.isCompressed()) {
                                        path = media.getCutPath();
                                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                        path = media.getCompressPath();
                                    } else {
                                        path = media.getPath();
                                    }

                                    File imageFile = new File(path);

                                    // Each upload's result comes back through showFileAction,
                                    // which updates file_url and the preview.
                                    mPresenter.uploadFile(imageFile);
                                }

                            }

                            @Override
                            public void onCancel() {

                                LogUtils.d("1PictureSelector Cancel");

                            }
                        });
            }
        } else if (id == 2131232025) { // 保存
            // The name is read from the edit text at the moment of the tap. file_url is whatever
            // the last upload or the launch extras left.
            if (isCreateGroup) {
                mPresenter.addGroup(class_id, binding.inputEdit.getText().toString(), file_url);
            } else {
                mPresenter.renameGroup(this.id, binding.inputEdit.getText().toString(), file_url);
            }
        }
    }



    @Override
    public void showFileAction(UpdateFileBean result) {
        // A later upload overwrites an earlier one, so only the last chosen image is saved.
        file_url = result.getFile_url();

        Glide.with(this).load(result.getFile_url())
                .placeholder(2131165709)
                .into(binding.imageButton);
    }

    @Override
    public GroupPresenter createPresenter() {
        return new GroupPresenter(this);
    }

    /**
     * 拍照成功回调
     */
    @Override
    public void onTakeSuccess(TResult result) {
        super.onTakeSuccess(result);

        String imgPath;

        // The compressed path is used only when isCorrectOrientation() is true and the compressed
        // path passes StringUtils.isEmpty. Otherwise the original path is used.
        if (tpc.isCorrectOrientation()) {
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                imgPath = result.getImage().getCompressPath();
            } else {
                imgPath = result.getImage().getOriginalPath();
            }
        } else {
            imgPath = result.getImage().getOriginalPath();
        }

        // Uploaded the same way as a gallery pick, so both sources end in showFileAction.
        File imageFile = new File(imgPath);

        mPresenter.uploadFile(imageFile);

    }

    @Override
    public void showFileDeleted() {
        ToastUtils.showShort("创建成功");

        // Finishes after 1000 ms on the main looper, leaving the toast on screen first.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                CreateGroupActivity.finishAfterCreate();
            }
        }, 1000);
    }

    @Override
    public void showFileActionError() {
        ToastUtils.showShort("修改成功");

        // Uses the same one-second delayed finish as showFileDeleted, but with a different toast.
        new Handler(getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                CreateGroupActivity.finishAfterModify();
            }
        }, 1000);
    }
}
