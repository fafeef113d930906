/*
 * Lets the user view and edit their avatar, nickname and sex, using the values cached in
 * UserInfo's preferences for the initial display. Taps on the avatar, nickname and sex rows start
 * different flows: an image picker (or camera result) uploads a file, a separate input screen
 * returns a nickname, and a bottom popup returns a sex code. Each flow ends in a ProfilePresenter
 * call. The presenter's answers come back through the FileUploadView callbacks at the bottom,
 * which write the new value into the preferences and refresh the matching view. The avatar takes
 * two round trips: uploadAvatar, then showUploadedFile passes the returned URL to updatePhoto,
 * then showFileName stores it.
 */
package com.velriria.aiteacher.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import app.display.LogUtils;
import app.display.PermissionHelper;
import app.display.TakePhotoConfig;
import app.util.UserInfo;
import app.binding.HeaderCardBinding;
import app.contract.FileUploadView;
import app.presenter.ProfilePresenter;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.TakePhotoActivity;
import com.velriria.aiteacher.bean.UpdateFileBean;
import com.velriria.aiteacher.popup.PopupBottomLayout;

import java.io.File;
import java.util.List;

import org.devio.takephoto.model.TResult;

import picker.PictureSelectorFacade;
import dialog.AlertDialogHelper;
import engine.PictureEngine;
import media.MediaConfig;
import callback.SelectionCallback;

/**
 * 编辑用户信息
 */
public class UserInfoActivity extends TakePhotoActivity<ProfilePresenter, FileUploadView> implements FileUploadView {

    public HeaderCardBinding viewBinding;
    /**
     * Created in initView from the base class's TakePhoto instance; onTakeSuccess reads it to
     * choose between the compressed and original path, so it must exist before a camera result
     * arrives.
     */
    public TakePhotoConfig mTakePhotoConfig;
    /**
     * Holds the file most recently handed to uploadAvatar, from either the picker or the camera
     * path.
     */
    public File mFile;

    @Override
    public View getContentView() {
        viewBinding = HeaderCardBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    /**
     * Sex is cached as a string code: "1" shows 男, "2" shows 女, and any other value leaves
     * subtitleText as laid out.
     */
    @Override
    public void initData() {
        //显示昵称
        UserInfo.showUserInfo(viewBinding.titleText);
        //显示性别
        if (UserInfo.getUserPrefs().getString("user_sex").equals("1")) {
            viewBinding.subtitleText.setText("男");
        } else if (UserInfo.getUserPrefs().getString("user_sex").equals("2")) {
            viewBinding.subtitleText.setText("女");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(2131034625);
        viewBinding.toolbar.headerTvSubtitle.setText("个人信息");
        // Kept so onTakeSuccess can ask whether orientation correction (and with it compression)
        // is enabled.
        mTakePhotoConfig = TakePhotoConfig.create(getTakePhoto());
        viewBinding.toolbar.headerIcon1.setOnClickListener(this::onBackClick);
        addDebouncingViews(viewBinding.firstLayout, viewBinding.secondLayout, viewBinding.thirdLayout);
        //显示图片
        Glide.with(this).load(UserInfo.getUserPrefs().getString("user_photo")).placeholder(2131165410).into(viewBinding.avatarImage);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; request code 4 is the one used when
        // InputNameActivity is started from the nickname row.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4://修改昵称
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        // getStringExtra gives null when the "name" extra is absent, and that null
                        // is passed to the presenter unchanged.
                        mPresenter.updateNickname(name);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_user_info_photo://修改头像
                String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                // Set to true as soon as any one of the three permissions is missing; the loop
                // stops at the first missing one.
                boolean check = false;
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        check = true;
                        break;
                    }
                }
                // All three permissions are requested together, and in this branch the picker is
                // not opened.
                if (check) {
                    PermissionHelper.with(this)
                            .request(this, new PermissionHelper.PermissionRationale("更换头像需要调取拍照和读写存储的权限"),permissions);
                } else {
                    // Single selection with cropping, camera and gallery enabled, so result
                    // normally holds one item.
                    PictureSelectorFacade.create(this)
                            .setMediaConfig(MediaConfig.defaultConfig())
                            .setEngine(PictureEngine.defaultEngine())
                            .setEnableCrop(true)
                            .setEnablePreview(false)
                            .setMaxSelectNum(1)
                            .setEnableCamera(true)
                            .setEnableGallery(true)
                            .setEnableAlbum(true).forResult(new SelectionCallback<LocalMedia>() {
                                @Override
                                public void onSelected(List<LocalMedia> result) {
                                    // The path is chosen by three cases. A compressed item uses
                                    // getCompressPath. An uncompressed cropped item uses
                                    // getCutPath. An item that is neither cropped nor compressed
                                    // uses getPath. For example, isCut=true, isCompressed=false
                                    // gives the cut path, and isCut=false, isCompressed=false
                                    // reaches the second branch and gives the original path.
                                    for (LocalMedia media : result) {
                                        // onResult Callback
                                        String path;
                                        if (media.isCut() && !media.isCompressed()) {
                                            path = media.getCutPath();
                                        } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                                            path = media.getPath();
                                        } else {
                                            path = media.getCompressPath();
                                        }
                                        mFile = new File(path);
                                        if (mFile != null) {
                                            mPresenter.uploadAvatar(mFile);
                                        }
                                    }
                                }
                                @Override
                                public void onCancel() {
                                    LogUtils.error("1PictureSelector Cancel");
                                }
                            });
                }
                break;
            case R.id.ll_user_name://昵称
                // Request code 4 must match the case in onActivityResult that reads the "name"
                // extra.
                ActivityUtils.startActivityForResult(this, InputNameActivity.class, 4);//昵称修改
                break;
            case R.id.ll_user_sex://性别
                // The popup passes the chosen sex code to updateSex, which forwards it to the
                // presenter.
                new AlertDialogHelper.DialogBuilder(this).setContentView(new PopupBottomLayout(this, 2131427690, this::updateSex)).show();
                break;
            default:
                break;
        }
    }

    private void updateSex(int type) {
        mPresenter.updateSex(type);
    }

    @Override
    public void onTakeSuccess(TResult result) {
        // The compressed path is used only when orientation correction is on and a non-empty
        // compress path exists. In every other case the original path is uploaded.
        super.onTakeSuccess(result);
        String photoPath;
        if (mTakePhotoConfig.isCorrectOrientation()) {
            //矫正照片
            if (!StringUtils.isEmpty(result.getImage().getCompressPath())) {
                //压缩过
                photoPath = result.getImage().getCompressPath();
            } else {
                //没有压缩
                photoPath = result.getImage().getOriginalPath();
            }
        } else {
            photoPath = result.getImage().getOriginalPath();
        }
        mFile = new File(photoPath);
        mPresenter.uploadAvatar(mFile);
    }

    @Override
    public void showUploadedFile(UpdateFileBean data) {
        // Receives the upload result and forwards only its file URL, so the profile photo is
        // updated in a second request.
        mPresenter.updatePhoto(data.getFile_url());
    }

    @Override
    public void showFileName(String data) {
        //更新xp对象
        UserInfo.getUserPrefs().put("user_photo", data);
        Glide.with(this).load(data).placeholder(2131165410).into(viewBinding.avatarImage);
    }

    @Override
    public void showUploadMessage(String message) {
        //修改昵称
        UserInfo.getUserPrefs().put("user_name", message);
        //显示昵称
        viewBinding.titleText.setText(message);
        ToastUtils.showShort("修改成功");
    }

    @Override
    public void showUploadProgress(int progress) {
        //修改性别
        UserInfo.getUserPrefs().put("user_sex", String.valueOf(progress));
        viewBinding.subtitleText.setText(progress == 1 ? "男" : "女");
        ToastUtils.showShort("修改成功");
    }
}
