/*
 * Hosts a web page in the bound web view and gives it native features through a JavaScript bridge
 * object, webPresenter. The page can open a formula keyboard, pick or shoot an image, or record
 * audio. Files go up through webPresenter, and results go back to the page by evaluating a call to
 * a global function whose name the page supplies. callbackName is shared state: pickImage or
 * pickAudio set it, and onImageUploaded or onAudioUploaded read it later, so a newer request
 * replaces the target of an older one. imageWidth, imageHeight and maxImageSize are shared the
 * same way between picking and the upload callback. openWebPage is the entry point and decides
 * whether the URL is mapped to a local page.
 */
package com.velriria.aiteacher.activity;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import app.binding.WebFragmentBinding;
import app.contract.RenameView;
import display.ImageUtils;
import app.display.LogUtils;
import app.display.PermissionHelper;
import app.display.TakePhotoConfig;
import app.valvivia.FormulaKeyboardPopup;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.velriria.aiteacher.base.TakePhotoActivity;
import com.velriria.aiteacher.base.Presenter;
import com.velriria.aiteacher.bean.UpdateFileBean;
import com.velriria.aiteacher.popup.SpeakAudioPopup;
import com.velriria.aiteacher.presenter.X5WebPresenter;
import com.velriria.aiteacher.utils.ReflectsUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.devio.takephoto.model.TResult;

import picker.PictureSelectorFacade;
import dialog.AlertDialogHelper;
import callback.SelectionCallback;
import engine.PictureEngine;
import media.MediaConfig;

public class X5WebViewActivity extends TakePhotoActivity implements RenameView {

    public WebFragmentBinding viewBinding;
    public FormulaKeyboardPopup inputPopup;
    public TakePhotoConfig mTakePhotoConfig;
    /**
     * Name of the page function that upload results are delivered to; set by pickImage and
     * pickAudio.
     */
    public String title, callbackName;
    /**
     * maxImageSize limits camera images when scaling in onTakeSuccess; imageWidth and imageHeight
     * are the dimensions reported to the page after an image upload.
     */
    public int maxImageSize, imageWidth, imageHeight;
    public X5WebPresenter webPresenter;
    public String url;
    /**
     * True when the page was opened as a new window; then setupLocalPage is skipped and the URL is
     * loaded as given.
     */
    public boolean isNewWindow;

    @Override
    public View getContentView() {
        viewBinding = WebFragmentBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    /**
     * No base-class presenter is used; the page's requests go through webPresenter, which initView
     * creates.
     */
    @Override
    public Presenter createPresenter() {
        return null;
    }

    /**
     * Calls the page's global HomePageReload function.
     */
    @Override
    public void initData() {
        // 进入页面就去加载首页内容
        viewBinding.webView.loadUrl("javascript:HomePageReload()");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        KeyboardUtils.fixAndroidBug5497(this);
        setStatusBarColor(2131034625);
        if (getIntent() != null) {
            // requireNonNull makes a missing extras Bundle fail immediately rather than later on a
            // null url.
            url = Objects.requireNonNull(getIntent().getExtras()).getString("url");
            title = Objects.requireNonNull(getIntent().getExtras()).getString("title");
            isNewWindow = Objects.requireNonNull(getIntent().getExtras()).getBoolean("isNewOpenWebView", false);
        }
        if (!StringUtils.isEmpty(title)) {
            viewBinding.toolbar.headerTvSubtitle.setText(title);
        }
        if (!isNewWindow) {
            viewBinding.webView.setupLocalPage();
        }
        viewBinding.toolbar.headerIcon1.setOnClickListener(this::onBackClick);
        LogUtils.info("---X5webview.loadUrl = " + url);
        webPresenter = new X5WebPresenter(this, this);
        // The page reaches webPresenter under this bridge name, so the name has to stay the same
        // as on the page side.
        viewBinding.webView.addJavascriptInterface(webPresenter, "TongyiEduBridge");//Android映射到js的方法，第二个参数注意不要改
        viewBinding.webView.loadUrl(url);
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardChanged);
    }

    /**
     * The listener receives the soft keyboard height; a height of 0 hides the status bar root,
     * which is also the view the formula popup is created on.
     */
    private void onKeyboardChanged(int i) {
        if (i == 0) {
            viewBinding.statusBar.getRoot().setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    //加载网页资源
    public static void openUrl(String url) {
        openWebPage(url, null, false);
    }

    //加载网页资源（带标题）
    public static void openUrlWithTitle(String url, String title) {
        openWebPage(url, title, false);
    }

    /**
     * 启动当前Activity
     */
    public static void openWebPage(String url, String title, boolean isNewOpen) {
        // Unless isNewOpen is true, the URL is mapped through ReflectsUtils.getH5LocalPath first.
        // openUrl and openUrlWithTitle always take that path.
        String path = url;
        if (!isNewOpen) {
            path = ReflectsUtils.getH5LocalPath(url);
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", path);
        bundle.putString("title", title);
        bundle.putBoolean("isNewOpenWebView", isNewOpen);
        ActivityUtils.startActivity(bundle, X5WebViewActivity.class);
    }

    @Override
    public void showRenamed(String fileName, String data) {
        // Builds a call to the page function named by fileName with data inserted as-is. For
        // example, "onName" and "{}" give javascript:onName({}).
        String callback = String.format("javascript:%s(%s)", fileName, data);
        viewBinding.webView.evaluateJavascript(callback, X5WebViewActivity::logEvalResult);
    }

    @Override
    public void showRenameError(String fileName) {
        // On failure the title bar shows the given name instead.
        viewBinding.toolbar.headerTvSubtitle.setText(fileName);
    }

    private static void logEvalResult(String value) {
        LogUtils.info("----value = " + value);
    }

    /**
     * Dismisses the formula popup if one exists, hides the system keyboard, and hides the popup's
     * host view.
     */
    public void closeSoftKeyboard() {
        LogUtils.info("----closeSoftKeyboard");
        if (inputPopup != null) {
            inputPopup.dismiss();
        }
        KeyboardUtils.hideSoftInput(viewBinding.statusBar.getRoot());
        viewBinding.statusBar.getRoot().setVisibility(View.GONE);
    }

    /**
     * 显示软键盘
     *
     * @param inputText 预展示内容
     * @param showType  键盘模式
     */
    public void showInputPopup(String inputText, String showType, String callbackName) {
        // The popup is created once and reused; later calls only reconfigure it.
        if (inputPopup == null) {
            inputPopup = new FormulaKeyboardPopup(mActivity, viewBinding.statusBar.getRoot());
        }
        // The callback is replaced on every call, so input always goes to the callbackName of the
        // latest request. The field of that name is not changed here.
        inputPopup.setCallback((value, tableName) -> callJs(callbackName, value, tableName));
        inputPopup.configure(viewBinding.container, showType);
        inputPopup.setInputText(inputText);
    }

    private void callJs(String callbackName, String value, String tableName) {
        // Both arguments are JSON-encoded, so they arrive as quoted string literals. For example,
        // callbackName "cb", value x2 and tableName t1 give javascript:cb("x2", "t1").
        String script = String.format("javascript:%s(%s, %s)", callbackName, GsonUtils.toJson(value), GsonUtils.toJson(tableName));
        viewBinding.webView.evaluateJavascript(script, X5WebViewActivity::logEvalResult);
    }

    public void pickImage(int maxImageSize, int imageWidth, String callbackName) {
        String[] permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        boolean check = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                check = true;
                break;
            }
        }
        // If any permission is missing they are all requested and nothing else happens in this
        // call; maxImageSize and callbackName are left as before.
        if (check) {
            requestPermissions(new PermissionHelper.PermissionRationale("需要摄像头和存储权限来拍摄或选择图片"), permissions);
        } else {
            // Stored for use later: maxImageSize by onTakeSuccess, callbackName by
            // onImageUploaded.
            this.maxImageSize = maxImageSize;
            this.callbackName = callbackName;
            if (mTakePhotoConfig == null) {
                mTakePhotoConfig = TakePhotoConfig.create(getTakePhoto());
            }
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
                            // The path follows the same three cases as the avatar picker:
                            // compressed uses the compress path, cropped-only uses the cut path,
                            // and otherwise the original path is used.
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
                                // With inJustDecodeBounds set, decodeFile only fills outWidth and
                                // outHeight without loading pixels; onImageUploaded reports these
                                // dimensions to the page.
                                BitmapFactory.Options bounds = new BitmapFactory.Options();
                                bounds.inJustDecodeBounds = true;   // the page is told the picked image's size
                                BitmapFactory.decodeFile(path, bounds);
                                X5WebViewActivity.this.imageWidth = bounds.outWidth;
                                imageHeight = bounds.outHeight;
                                File file = new File(path);//选中后的图片
                                webPresenter.updateFileImage(file);
                            }
                        }
                        @Override
                        public void onCancel() {
                            LogUtils.error("1PictureSelector Cancel");
                        }
                    });
        }
    }

    @Override
    public void onTakeSuccess(TResult result) {
        super.onTakeSuccess(result);
        String photoPath;
        // The compressed path is used only when orientation correction is on and a compress path
        // exists; otherwise the original file is used.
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
        //保存压缩后的file
        Bitmap initBitmap = BitmapFactory.decodeFile(photoPath);
        File compressFile = new File(photoPath);
        if (initBitmap != null) {
            // Scaled against maxImageSize from the last pickImage call, which is 0 if pickImage
            // never got past the permission check.
            Bitmap resizeBitmap = ImageUtils.scaleBitmap(initBitmap, maxImageSize);
            imageWidth = resizeBitmap.getWidth();
            imageHeight = resizeBitmap.getHeight();
            try {
                // The scaled bitmap overwrites the source file as a quality-100 JPEG, so the same
                // path is then uploaded.
                BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(compressFile));
                resizeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        webPresenter.updateFileImage(compressFile);
    }

    public void onImageUploaded(UpdateFileBean updateFileBean) {
        if (mTakePhotoConfig == null) {
            mTakePhotoConfig = TakePhotoConfig.create(getTakePhoto());
        }
        // All values are strings because the map is String to String. For example, an 800×600
        // image gives a page call like cb({"width":"800","height":"600","size":…,"url":…}), with
        // key order left to HashMap.
        Map<String, String> map = new HashMap<>();
        map.put("width", String.valueOf(imageWidth));
        map.put("height", String.valueOf(imageHeight));
        map.put("size", String.valueOf(updateFileBean.getFile_size()));
        map.put("url", updateFileBean.getFile_url());
        GsonUtils.toJson(map);
        viewBinding.webView.evaluateJavascript(String.format("javascript:%s(%s)", callbackName, GsonUtils.toJson(map)), X5WebViewActivity::logImageResult);
    }

    public void pickAudio(String callbackName) {
        // Unlike pickImage, callbackName is stored before the permission check, so it changes even
        // when permissions are missing.
        this.callbackName = callbackName;
        String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
        boolean check = false;
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                check = true;
                break;
            }
        }
        if (check) {
            requestPermissions(new PermissionHelper.PermissionRationale("需要麦克风和存储权限来录制上传的音频"), permissions);
        } else {
            // SpeakAudioPopup hands the recorded file path to uploadAudio.
            new AlertDialogHelper.DialogBuilder(this).setContentView(new SpeakAudioPopup(this, this::uploadAudio)).show();
        }
    }

    private static void logImageResult(String value) {
        LogUtils.info("----value = " + value);
    }

    private void uploadAudio(String path) {
        // Stays 0 if MediaPlayer cannot read the file, so such a file is still uploaded with
        // duration "0".
        int duration = 0;
        try {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(path);
            player.prepare();
            duration = player.getDuration();
            player.release();
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
        // getDuration is in milliseconds and integer division truncates: 65400 ms is sent as "65".
        webPresenter.updateAudioFile(new File(path), String.valueOf(duration / 1000));
    }

    public void onAudioUploaded(UpdateFileBean updateFileBean, String duration) {
        Map<String, String> map = new HashMap<>();
        map.put("duration", duration);
        map.put("url", updateFileBean.getFile_url());
        GsonUtils.toJson(map);
        // The page receives {"duration": seconds as string, "url": uploaded URL} through the
        // stored callbackName.
        String callback = String.format("javascript:%s(%s)", callbackName, GsonUtils.toJson(map));
        viewBinding.webView.evaluateJavascript(callback, X5WebViewActivity::logDurationResult);
    }

    private static void logDurationResult(String value) {
        LogUtils.info("----value = " + value);
    }

}
