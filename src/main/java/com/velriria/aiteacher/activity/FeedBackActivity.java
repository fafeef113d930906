/*
 * Collects a feedback entry made of a type, typed text, photos and voice clips, and submits it as
 * JSON. Each piece lands in the adapter as a FeedBackBean: typed text goes in directly as type 0,
 * while photos and audio are first uploaded through the presenter. showFileUpdate and
 * showFileUpdateProgress then turn the upload results into type 1 and type 2 items. submitFeedback
 * turns the adapter's items into type/content maps in mList, serialises them and passes them with
 * feedbackType to the presenter; onFileUpdated then clears every field, the list and the tab
 * highlight. The gallery with its camera, and the audio recording, each open only when their
 * runtime permissions are already granted.
 */
package com.velriria.aiteacher.activity;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter2.FeedbackAdapter;
import app.binding.HomeBinding;
import app.contract.UpdateFileView;
import dialog.AlertDialogHelper;
import app.display.LogUtils;
import app.display.PermissionHelper;
import app.display.TakePhotoConfig;
import engine.PictureEngine;
import androidx.core.content.ContextCompat;
import app.presenter.FeedbackPresenter;
import io.reactivex.Observable;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.Presenter;
import com.velriria.aiteacher.base.TakePhotoActivity;
import com.velriria.aiteacher.bean.UpdateFileBean;
import com.velriria.aiteacher.bean.feedback.FeedBackBean;
import com.velriria.aiteacher.popup.FeedBackBottomPopup;
import com.velriria.aiteacher.popup.SpeakAudioPopup;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.luck.picture.lib.PictureSelector;

public class FeedBackActivity extends TakePhotoActivity<FeedbackPresenter, UpdateFileView> implements UpdateFileView {

    public HomeBinding binding;
    public String feedbackType,messageJson;
    /**
     * Holds the maps built from adapter items. submitFeedback rebuilds it, so a failed submit
     * sends no item twice next time.
     */
    public List<Map<String, String>> mList = new  ArrayList<>();
    /**
     * Built in initView from getTakePhoto; onTakeSuccess reads its orientation flag to choose
     * which image path to upload.
     */
    public TakePhotoConfig compressor;
    public FeedbackAdapter adapter;
    /**
     * Replaced with the adapter's current items on each submit.
     */
    public List<FeedBackBean> mFeedBackBean = new ArrayList<>();

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this);
    }

    @Override
    public View getContentView() {
        binding = HomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorWhite);
        addDebouncingViews(binding.textView2, binding.textView5, binding.textView4, binding.layoutOne, binding.layoutTwo, binding.layoutThree, binding.textView3);
        binding.header.headerTvSubtitle.setText("意见反馈");
        binding.header.headerIcon1.setOnClickListener(this::onBackClick);
        compressor = TakePhotoConfig.create(getTakePhoto());
        adapter = new FeedbackAdapter(this);
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // Only "(必选)" turns red, because the colour applies to the segment appended just before
        // it.
        SpanUtils.with(binding.textView7).append("选择反馈类型").append("(必选)").setForegroundColor(getResources().getColor(R.color.colorRed)).create();
        SpanUtils.with(binding.textView6).append("反馈内容").append("(必选)").setForegroundColor(getResources().getColor(R.color.colorRed)).create();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_one:
                // Each type tab stores the text that is sent as the feedback type and highlights
                // tab 1, 2 or 3.
                feedbackType = "产品建议";
                updateTypeTabs(1);
                break;
            case R.id.tv_two:
                feedbackType = "使用问题";
                updateTypeTabs(2);
                break;
            case R.id.tv_three:
                feedbackType = "其他问题";
                updateTypeTabs(3);
                break;
            case R.id.ll_one:
                pickImages();
                break;
            case R.id.ll_three:
                String[] checkPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
                boolean denied = false;
                for (String permission : checkPermission) {
                    // A result of 0 is PackageManager.PERMISSION_GRANTED; the first missing
                    // permission stops the loop.
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        denied = true;
                        break;
                    }
                }
                if (denied){
                    PermissionHelper.PermissionRationale permissionRationale = new PermissionHelper.PermissionRationale("需要麦克风和存储权限来进录制反馈内容音频");
                    // The method returns after asking, so the recorder opens only on a later tap
                    // when both permissions are granted.
                    PermissionHelper.with(this).request(this, permissionRationale, checkPermission);
                    return;
                }
                // The popup hands the recorded file path to uploadAudio.
                new AlertDialogHelper.DialogBuilder(this).custom(new SpeakAudioPopup(this, this::uploadAudio)).show();
                break;
            case R.id.ll_two:
                Log.e("cehck", "点击事件弹出键盘00");
                // Text entered in the popup goes to addTextFeedback.
                new AlertDialogHelper.DialogBuilder(this).custom(new FeedBackBottomPopup(this, this::addTextFeedback)).show();
                break;
            case R.id.tv_submit:
                submitFeedback();
                break;
        }
    }

    public final void submitFeedback() {
        mList.clear();
        mFeedBackBean = adapter.getData();
        LogUtils.info("----mFeedBackBean = "+mFeedBackBean.size());
        if (mFeedBackBean.size() > 0) {
            // fromIterable with no scheduler emits on this thread during subscribe, so mList is
            // already filled when the size check below runs.
            Observable.fromIterable(mFeedBackBean).subscribe(this::addMessage);
        }
        // With no items in the adapter the user gets a toast and nothing is sent.
        if (mList.size() == 0) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        // Two items, a text "hi" and an image, serialise to a JSON array of two objects, each with
        // a type key and a content key.
        messageJson = GsonUtils.toJson(mList);
        // feedbackType is sent as the last tab tap left it.
        mPresenter.submitFeedback(feedbackType, messageJson);
    }

    /**
     * Values 1 to 3 highlight one tab and dim the other two; any other value, such as the 0 that
     * onFileUpdated passes, dims all three.
     */
    public final void updateTypeTabs(int type) {
        switch (type) {
            case 1:
                binding.textView2.setBackgroundResource(R.drawable.shape_solid_color_primary_rectangle);
                binding.textView2.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.textView5.setBackgroundResource(R.drawable.shape_solid_white_rectangle_10);
                binding.textView5.setTextColor(getResources().getColor(R.color.colorWarning));
                binding.textView4.setBackgroundResource(R.drawable.shape_solid_white_rectangle_10);
                binding.textView4.setTextColor(getResources().getColor(R.color.colorWarning));
                break;
            case 2:
                binding.textView2.setBackgroundResource(R.drawable.shape_solid_white_rectangle_10);
                binding.textView2.setTextColor(getResources().getColor(R.color.colorWarning));
                binding.textView5.setBackgroundResource(R.drawable.shape_solid_color_primary_rectangle);
                binding.textView5.setTextColor(getResources().getColor(R.color.colorPrimary));
                binding.textView4.setBackgroundResource(R.drawable.shape_solid_white_rectangle_10);
                binding.textView4.setTextColor(getResources().getColor(R.color.colorWarning));
                break;
            case 3:
                binding.textView2.setBackgroundResource(R.drawable.shape_solid_white_rectangle_10);
                binding.textView2.setTextColor(getResources().getColor(R.color.colorWarning));
                binding.textView5.setBackgroundResource(R.drawable.shape_solid_white_rectangle_10);
                binding.textView5.setTextColor(getResources().getColor(R.color.colorWarning));
                binding.textView4.setBackgroundResource(R.drawable.shape_solid_color_primary_rectangle);
                binding.textView4.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            default:
                binding.textView2.setBackgroundResource(R.drawable.shape_solid_white_rectangle_10);
                binding.textView2.setTextColor(getResources().getColor(R.color.colorWarning));
                binding.textView5.setBackgroundResource(R.drawable.shape_solid_white_rectangle_10);
                binding.textView5.setTextColor(getResources().getColor(R.color.colorWarning));
                binding.textView4.setBackgroundResource(R.drawable.shape_solid_white_rectangle_10);
                binding.textView4.setTextColor(getResources().getColor(R.color.colorWarning));
        }
    }

    private void uploadAudio(String path) {
        // Stays 0 if the file cannot be prepared, and the clip is then still uploaded with 0
        // seconds.
        int  duration= 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            //获取音频长度  单位是：毫秒
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Releasing in finally frees the player on both the success and the failure path.
            mediaPlayer.release();
        }
        // Integer division turns milliseconds into whole seconds: 2500 ms becomes 2, and anything
        // under 1000 ms becomes 0.
        mPresenter.checkUpdate(new File(path), duration/1000);
    }

    @Override
    public void onTakeSuccess(org.devio.takephoto.model.TResult tResult) {
        super.onTakeSuccess(tResult);
        String path;
        // The compressed path is used only when orientation correction is on and a compressed path
        // exists; otherwise the original file is uploaded.
        if (compressor.isCorrectOrientation()) {
            if (!StringUtils.isEmpty(tResult.getImage().getCompressPath())) {
                path = tResult.getImage().getCompressPath();
            } else {
                path = tResult.getImage().getOriginalPath();
            }
        } else {
            path = tResult.getImage().getOriginalPath();
        }
        File compressedImage = new File(path);
        mPresenter.uploadFile(compressedImage);
    }

    public final void pickImages() {
        // All three permissions must already be granted; otherwise they are requested and the
        // gallery does not open on this tap.
        final String[] checkPermission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean denied = false;
        for (String permission : checkPermission) {
            if (ContextCompat.checkSelfPermission(FeedBackActivity.this, permission) != 0) {
                denied = true;
                break;
            }
        }
        if (denied) {
            PermissionHelper.PermissionRationale permissionRationale = new PermissionHelper.PermissionRationale("需要摄像头和存储权限来进行拍摄或从相册中选择反馈图片");
            PermissionHelper.with(FeedBackActivity.this).request(FeedBackActivity.this, permissionRationale, checkPermission);
            return;
        }
        // The gallery allows one still image, with a camera entry and no GIFs, and returns as soon
        // as it is chosen.
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .imageEngine(PictureEngine.create())

                .isCamera(true)

                .isGif(false)

                .maxSelectNum(1)

                .isPreviewImage(true)

                .isSingleDirectReturn(true)

                .isZoomAnim(true)
                .forResult(new com.luck.picture.lib.listener.OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With maxSelectNum 1 there is normally one entry, but each returned entry
                        // is uploaded on its own.
                        for (LocalMedia media : result) {
                            // 选出最终要上传的图片路径
                            String path;
                            // A cropped, uncompressed image sends its crop; any compressed image
                            // sends its compressed file; anything else sends the original path.
                            if (media.isCut() && !media.isCompressed()) {
                                path = media.getCutPath();
                            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                                path = media.getCompressPath();
                            } else {
                                path = media.getPath();
                            }
                            File compressedImage = new File(path);
                            mPresenter.uploadFile(compressedImage);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only logs; nothing is added or uploaded.
                        LogUtils.debug("1" + "PictureSelector Cancel");
                    }
                });
    }

    private void addTextFeedback(String text) {
        // Only text that fails the StringUtils.isEmpty check becomes a type 0 item. Other input is dropped
        // without a message.
        if (!StringUtils.isEmpty(text)) {
            FeedBackBean bean = new FeedBackBean();
            bean.setType(0);
            bean.setText(text);
            adapter.addItem(bean, false);
        }
    }

    /**
     * Type 0 maps to text with its text, type 1 to image, and any other type, including the 2 set
     * for uploaded audio, to audio with its URL. The audio duration is not put in the map.
     */
    private void addMessage(FeedBackBean bean) throws Exception {
        Map<String, String> map = new HashMap<>();
        if (bean.getType() == 0) {//输入的文本
            map.put("type", "text");
            map.put("content", bean.getText());
        } else if (bean.getType() == 1) {//上传的图片
            map.put("type", "image");
            map.put("content", bean.getUrl());
        }
        else//上传的音频
        {
            map.put("type", "audio");
            map.put("content", bean.getUrl());
        }
        mList.add(map);
    }

    @Override
    public void onFileUpdated() {
        //清空所有数据
        feedbackType = null;
        messageJson = null;
        mList.clear();
        adapter.clearData();
        // 0 falls to the default branch, so no tab stays highlighted, in step with feedbackType
        // being null.
        updateTypeTabs(0);
        ToastUtils.showShort("提交成功");
    }


    @Override
    public void showFileUpdate(UpdateFileBean o) {
        FeedBackBean  bean = new FeedBackBean();
        // Type 1 items are sent as images by addMessage.
        bean.setUrl(o.getFile_url());
        bean.setType(1);
        adapter.addItem(bean, false);
    }

    @Override
    public void showFileUpdateProgress(UpdateFileBean o, int duration) {
        FeedBackBean  bean = new FeedBackBean();
        bean.setUrl(o.getFile_url());
        // Type 2 items are sent as audio by addMessage, and the duration is kept on the adapter
        // item.
        bean.setType(2);
        bean.setDuration(duration);
        adapter.addItem(bean, false);
    }
}
