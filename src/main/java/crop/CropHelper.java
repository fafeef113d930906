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
        // Options come from the PictureSelectionConfig.Y0 style when it is set. Otherwise they
        // come from config, and theme attributes fill any unset values.
        PictureSelectionConfig config = PictureSelectionConfig.c();

        UCrop.Options options;

        PictureCropParameterStyle mCropParameterStyle = PictureSelectionConfig.Y0;
        int mToolbarCropColor;
        int mOldWidgetColor = 0;
        int mCropStatusBarColor;
        int mCropTitleColor;
        boolean mCropDragFrame;

        // Style values are taken as they are. A 0 color stays 0 and no theme attribute is read.
        if (mCropParameterStyle != null) {
            mOldWidgetColor = mCropParameterStyle.e;
            mCropDragFrame = mCropParameterStyle.a;
            mToolbarCropColor = mCropParameterStyle.b;
            if (mToolbarCropColor == 0) {
                mToolbarCropColor = 0;
            }
            mCropStatusBarColor = mCropParameterStyle.c;
            if (mCropStatusBarColor == 0) {
                mCropStatusBarColor = 0;
            }
            mCropTitleColor = mCropParameterStyle.d;
            if (mCropTitleColor == 0) {
                mCropTitleColor = 0;
            }
        } else {
            // Here a 0 color and a false mCropDragFrame count as unset. So config.x0 = false still
            // gives true if the theme attribute is true.
            mCropDragFrame = config.x0;
            if (!mCropDragFrame) {
                mCropDragFrame = ThemeAttrs.resolveBoolean(context, R.attr.picture_statusFontColor);
            }
            mToolbarCropColor = config.C0;
            if (mToolbarCropColor == 0) {
                mToolbarCropColor = ThemeAttrs.resolveColor(context, R.attr.picture_crop_toolbar_bg);
            }
            mCropStatusBarColor = config.D0;
            if (mCropStatusBarColor == 0) {
                mCropStatusBarColor = ThemeAttrs.resolveColor(context, R.attr.picture_crop_status_color);
            }
            mCropTitleColor = config.E0;
            if (mCropTitleColor == 0) {
                mCropTitleColor = ThemeAttrs.resolveColor(context, R.attr.picture_crop_title_color);
            }
        }
        // When config.q0 is set, that same object is configured and returned, not copied.
        options = config.q0;
        if (options == null) {
            options = new UCrop.Options();
        }

        options.g(mCropDragFrame);
        options.G(mToolbarCropColor);
        options.F(mCropStatusBarColor);
        options.H(mCropTitleColor);
        options.p(config.b0);
        options.v(config.c0);
        options.u(config.d0);
        options.q(config.e0);
        options.D(config.f0);
        options.w(config.n0);
        options.E(config.g0);
        options.C(config.j0);
        options.B(config.i0);
        options.f(config.J);
        options.y(config.h0);
        options.r(config.u);
        options.A(config.h);
        options.b(config.b);
        options.z(mOldWidgetColor);
        options.o(config.p0);
        options.x(config.Z);
        options.s(PictureSelectionConfig.Z0.f);

        options.I(config.B, config.C);

        options.c(config.I);

        // Passed only when D and E are both above 0.
        if (config.D > 0 && config.E > 0) {
            options.J(config.D, config.E);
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

        if (ClickUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(currentCropPath)) {
            ToastUtils2.showToast(activity.getApplicationContext(),
                    activity.getString(R.string.picture_not_crop_data));
            return;
        }
        PictureSelectionConfig config = PictureSelectionConfig.c();
        boolean isHttp = MediaConfig.isHttp(currentCropPath);
        // For example, "image/png" gives ".png". It is used only in the generated name.
        String suffix = cropMimeType.replace("image/", "." );

        // A non-empty config.h is used verbatim, so every crop writes the same file.
        File file = new File(StorageUtils.getCropDir(activity.getApplicationContext()),
                TextUtils.isEmpty(config.h) ? FileNameUtils.createFileName("IMG_CROP_") + suffix : config.h);

        Uri uri;
        // http paths, and all paths on Android Q and later, are parsed as URI strings. Older local
        // paths become file URIs.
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
                .h(activity, PictureSelectionConfig.Z0.e);
    }

    /**
     * 开始裁剪支持裁剪多张图
     *
     * @param cropInfos 本次剪切图片集合
     */
    public static void startCropList(final Activity activity, final ArrayList<CutInfo> cropInfos) {

        if (ClickUtils.isFastClick()) {
            return;
        }
        if (cropInfos == null || cropInfos.size() == 0) {
            ToastUtils2.showToast(activity.getApplicationContext(),
                    activity.getString(R.string.picture_not_crop_data));
            return;
        }

        PictureSelectionConfig config = PictureSelectionConfig.c();

        UCrop.Options options = buildCropOptions(activity);
        // The whole list goes into the options, but only the item at position is started here.
        options.t(cropInfos);

        int count = cropInfos.size();
        int position = 0;

        // 兼容gif裁剪
        if (config.a == MediaConfig.getPictureType()) {
            String mimeType = count > 0 ? cropInfos.get(0).q() : "";
            boolean isHasGif = config.p0 && MediaConfig.isGif(mimeType);
            if (isHasGif) {
                for (int i = 0; i < count; i++) {
                    CutInfo cutInfo = cropInfos.get(i);
                    if (cutInfo != null) {
                        if (!MediaConfig.isLongImage(cutInfo.q())) {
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
            String currentCropPath = cutInfo.r();
            boolean isHttp = MediaConfig.isHttp(currentCropPath);
            String suffix = cutInfo.q().replace("image/", "." );
            // With config.h set, more than one item and config.b false, a name derived from
            // config.h is used. Otherwise config.h itself is used.
            String cropName = TextUtils.isEmpty(config.h) ? FileNameUtils.createFileName("IMG_CROP_") + suffix : !config.b && count != 1 ? FileRenameUtils.generateName(config.h) : config.h;

            Uri uri;
            // A non-empty cutInfo.a() is always read as a local file path, whatever the scheme or
            // Android version.
            if (TextUtils.isEmpty(cutInfo.a())) {
                if (isHttp || VersionUtils.isAndroidQ()) {
                    uri = Uri.parse(currentCropPath);
                } else {
                    uri = Uri.fromFile(new File(currentCropPath));
                }
            } else {
                uri = Uri.fromFile(new File(cutInfo.a()));
            }

            Uri outImageUri;
            outImageUri = Uri.fromFile(new File(StorageUtils.getCropDir(activity), cropName));
            uCrop = UCrop.of(uri, outImageUri);
            uCrop.withOptions(options);

            uCrop.i(activity, PictureSelectionConfig.Z0.e);
        }
    }
}
