/*
 * Builds UCrop options from the global PictureSelectionConfig and launches a crop screen, either
 * for a single image path or for a list of CutInfo items. Both launch methods work the same way.
 * They return if ClickUtils reports a fast click, show a toast when there is no input and name an
 * output file in StorageUtils.getCropDir. They then pick an input Uri by scheme and Android
 * version, get options from buildCropOptions and start the UCrop activity. The start uses the
 * enter animation from the static PictureSelectionConfig.windowAnimationStyle. All state is read
 * from PictureSelectionConfig: the singleton plus its static cropStyle and windowAnimationStyle.
 */
package crop;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.util.ArrayList;

import media.MediaConfig;
import tools.ClickUtils;
import tools.FileNameUtils;
import tools.FileRenameUtils;
import tools.StorageUtils;
import tools.ThemeAttrs;
import tools.ToastUtils2;
import tools.VersionUtils;

/**
 * 裁剪工具
 */

public class CropHelper {


    /**
     * 构建裁剪参数
     */
    public static UCrop.Options buildCropOptions(final Context context) {
        // Options come from the PictureSelectionConfig.cropStyle style when it is set. Otherwise they
        // come from config, and theme attributes fill any unset values.
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();

        UCrop.Options options;

        // When cropStyle is non-null, the config colour fields and the theme fallbacks are skipped
        // entirely.
        PictureCropParameterStyle mCropParameterStyle = PictureSelectionConfig.cropStyle;
        int mToolbarCropColor;
        // Starts at 0 and is set only in the cropStyle branch. Without a cropStyle, setNavBarColor
        // below receives 0.
        int mOldWidgetColor = 0;
        int mCropStatusBarColor;
        int mCropTitleColor;
        boolean mCropDragFrame;

        if (mCropParameterStyle != null) {
            mOldWidgetColor = mCropParameterStyle.cropNavBarColor;
            mCropDragFrame = mCropParameterStyle.isChangeStatusBarFontColor;
            mToolbarCropColor = mCropParameterStyle.cropTitleBarBackgroundColor;
            // In this branch a 0 colour stays 0 and no theme attribute is looked up; the same
            // holds for the two checks below.
            if (mToolbarCropColor == 0) {
                mToolbarCropColor = 0;
            }
            mCropStatusBarColor = mCropParameterStyle.cropStatusBarColorPrimaryDark;
            if (mCropStatusBarColor == 0) {
                mCropStatusBarColor = 0;
            }
            mCropTitleColor = mCropParameterStyle.cropTitleColor;
            if (mCropTitleColor == 0) {
                mCropTitleColor = 0;
            }
        } else {
            // Here a 0 color and a false mCropDragFrame count as unset. So config.isChangeStatusBarFontColor = false still
            // gives true if the theme attribute is true.
            mCropDragFrame = config.isChangeStatusBarFontColor;
            if (!mCropDragFrame) {
                mCropDragFrame = ThemeAttrs.resolveBoolean(context, R.attr.picture_statusFontColor);
            }
            mToolbarCropColor = config.cropTitleBarBackgroundColor;
            if (mToolbarCropColor == 0) {
                mToolbarCropColor = ThemeAttrs.resolveColor(context, R.attr.picture_crop_toolbar_bg);
            }
            mCropStatusBarColor = config.cropStatusBarColorPrimaryDark;
            if (mCropStatusBarColor == 0) {
                mCropStatusBarColor = ThemeAttrs.resolveColor(context, R.attr.picture_crop_status_color);
            }
            mCropTitleColor = config.cropTitleColor;
            if (mCropTitleColor == 0) {
                mCropTitleColor = ThemeAttrs.resolveColor(context, R.attr.picture_crop_title_color);
            }
        }
        // When config.uCropOptions is set, that same object is configured and returned, not copied.
        options = config.uCropOptions;
        if (options == null) {
            options = new UCrop.Options();
        }

        // The four resolved values go to the status bar font, toolbar, status bar and toolbar
        // widget colours. Most of the remaining calls copy config fields one to one.
        options.isOpenWhiteStatusBar(mCropDragFrame);
        options.setToolbarColor(mToolbarCropColor);
        options.setStatusBarColor(mCropStatusBarColor);
        options.setToolbarWidgetColor(mCropTitleColor);
        options.setCircleDimmedLayer(config.circleDimmedLayer);
        options.setDimmedLayerColor(config.circleDimmedColor);
        options.setDimmedLayerBorderColor(config.circleDimmedBorderColor);
        options.setCircleStrokeWidth(config.circleStrokeWidth);
        options.setShowCropFrame(config.showCropFrame);
        options.setDragFrameEnabled(config.isDragFrame);
        options.setShowCropGrid(config.showCropGrid);
        options.setScaleEnabled(config.scaleEnabled);
        options.setRotateEnabled(config.rotateEnabled);
        options.isMultipleSkipCrop(config.isMultipleSkipCrop);
        options.setHideBottomControls(config.hideBottomControls);
        options.setCompressionQuality(config.cropCompressQuality);
        options.setRenameCropFileName(config.renameCropFileName);
        options.isCamera(config.camera);
        options.setNavBarColor(mOldWidgetColor);
        options.isWithVideoImage(config.isWithVideoImage);
        options.setFreeStyleCropEnabled(config.freeStyleCropEnabled);
        // windowAnimationStyle is dereferenced with no null check, so it must be set before this
        // runs.
        options.setCropExitAnimation(PictureSelectionConfig.windowAnimationStyle.activityCropExitAnimation);

        // The aspect ratio is passed every time, unlike the max result size below, which is passed
        // only when both values are positive.
        options.withAspectRatio(config.aspect_ratio_x, config.aspect_ratio_y);

        options.isMultipleRecyclerAnimation(config.isMultipleRecyclerAnimation);

        // Passed only when cropWidth and cropHeight are both above 0.
        if (config.cropWidth > 0 && config.cropHeight > 0) {
            options.withMaxResultSize(config.cropWidth, config.cropHeight);
        }

        return options;

    }

    /**
     * 开始裁剪
     *
     * @param currentCropPath 本次需要剪切图片地址
     * @param cropMimeType 图片类型
     */
    public static void startCrop(
            final Activity activity,
            final String currentCropPath,
            final String cropMimeType) {

        // On a fast click the call returns silently, with no toast.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // A null or empty path shows the picture_not_crop_data toast and returns. cropMimeType is
        // not checked, and it must be non-null for the replace below.
        if (TextUtils.isEmpty(currentCropPath)) {
            ToastUtils2.showToast(activity.getApplicationContext(),
                    activity.getString(R.string.picture_not_crop_data));
            return;
        }
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        boolean isHttp = MediaConfig.isHttp(currentCropPath);
        // For example, "image/jpeg" becomes ".jpeg", which is appended to the generated IMG_CROP_
        // name.
        String suffix = cropMimeType.replace("image/", "." );

        // A non-empty config.renameCropFileName is used verbatim, so every crop writes the same file.
        File file = new File(StorageUtils.getCropDir(activity.getApplicationContext()),
                TextUtils.isEmpty(config.renameCropFileName) ? FileNameUtils.createFileName("IMG_CROP_") + suffix : config.renameCropFileName);

        Uri uri;
        if (isHttp || VersionUtils.isAndroidQ()) {
            uri = Uri.parse(currentCropPath);
        } else {
            uri = Uri.fromFile(new File(currentCropPath));
        }

        Uri outImageUri;
        outImageUri = Uri.fromFile(file);
        UCrop.Options options = buildCropOptions(activity);

        UCrop.of(uri, outImageUri)
                .withOptions(options)
                .startAnimationActivity(activity, PictureSelectionConfig.windowAnimationStyle.activityCropEnterAnimation);
    }

    /**
     * 开始裁剪支持裁剪多张图
     *
     * @param cropInfos 本次剪切图片集合
     */
    public static void startCropList(final Activity activity, final ArrayList<CutInfo> cropInfos) {

        // The same fast-click guard as startCrop, checked before the list is validated.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // A null or empty list shows the toast and returns, so count below is always at least 1.
        if (cropInfos == null || cropInfos.size() == 0) {
            ToastUtils2.showToast(activity.getApplicationContext(),
                    activity.getString(R.string.picture_not_crop_data));
            return;
        }

        PictureSelectionConfig config = PictureSelectionConfig.getInstance();

        UCrop.Options options = buildCropOptions(activity);
        // The whole list goes into the options, but only the item at position is launched here.
        options.setCutListData(cropInfos);

        int count = cropInfos.size();
        // Unless the GIF scan below finds a match, cropping starts at the first item.
        int position = 0;

        // 兼容gif裁剪
        if (config.chooseMode == MediaConfig.getPictureType()) {
            String mimeType = count > 0 ? cropInfos.get(0).getMimeType() : "";
            boolean isHasGif = config.isWithVideoImage && MediaConfig.isGif(mimeType);
            if (isHasGif) {
                // Picks the first non-null item for which MediaConfig.isLongImage is true; null
                // items are skipped. For example, with [gif, gif, match], position becomes 2. If
                // nothing matches, position stays 0.
                for (int i = 0; i < count; i++) {
                    CutInfo cutInfo = cropInfos.get(i);
                    if (cutInfo != null) {
                        if (!MediaConfig.isLongImage(cutInfo.getMimeType())) {
                            continue;
                        }
                        position = i;
                        break;
                    }
                }
            }
        }

        // 裁剪第一项
        if (position < cropInfos.size()) {
            CutInfo cutInfo = cropInfos.get(position);
            UCrop uCrop;
            String currentCropPath = cutInfo.getPath();
            boolean isHttp = MediaConfig.isHttp(currentCropPath);
            // Unlike startCrop, the suffix comes from the item's own MIME type, which must be
            // non-null.
            String suffix = cutInfo.getMimeType().replace("image/", "." );
            // With config.renameCropFileName set, more than one item and config.camera false, a name derived from
            // config.renameCropFileName is used. Otherwise config.renameCropFileName itself is used.
            String cropName = TextUtils.isEmpty(config.renameCropFileName) ? FileNameUtils.createFileName("IMG_CROP_") + suffix : !config.camera && count != 1 ? FileRenameUtils.generateName(config.renameCropFileName) : config.renameCropFileName;

            Uri uri;
            // A non-empty cutInfo.getAndroidQToPath() is always read as a local file path, whatever the scheme or
            // Android version.
            if (TextUtils.isEmpty(cutInfo.getAndroidQToPath())) {
                if (isHttp || VersionUtils.isAndroidQ()) {
                    uri = Uri.parse(currentCropPath);
                } else {
                    uri = Uri.fromFile(new File(currentCropPath));
                }
            } else {
                uri = Uri.fromFile(new File(cutInfo.getAndroidQToPath()));
            }

            Uri outImageUri;
            // The crop directory here is resolved from the activity itself, whereas startCrop
            // passes the application context.
            outImageUri = Uri.fromFile(new File(StorageUtils.getCropDir(activity), cropName));
            uCrop = UCrop.of(uri, outImageUri);
            uCrop.withOptions(options);

            // The multi-crop entry point is used, so the crop screen can work through the list set
            // by setCutListData.
            uCrop.startAnimationMultipleCropActivity(activity, PictureSelectionConfig.windowAnimationStyle.activityCropEnterAnimation);
        }
    }
}
