// Stand-in for uCrop as bundled with PictureSelector 2.7.x (com.yalantis.ucrop, not served; its crop screen is not
// rebuilt): builds the crop request and hands it to the system's crop activity (action com.android.camera.action.CROP).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.yalantis.ucrop.model.CutInfo;

import java.util.ArrayList;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int REQUEST_MULTI_CROP = 609;
    public static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";

    private final Bundle cropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        cropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    public Intent getIntent() {
        Uri source = cropOptionsBundle.getParcelable(EXTRA_INPUT_URI);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, (Uri) cropOptionsBundle.getParcelable(EXTRA_OUTPUT_URI));
        intent.putExtra("crop", "true");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtras(cropOptionsBundle);
        return intent;
    }

    /** Starts the crop for result REQUEST_CROP, entering with the given animation (0 for the default). */
    public void startAnimationActivity(Activity activity, int activityCropEnterAnimation) {
        start(activity, REQUEST_CROP, activityCropEnterAnimation);
    }

    /** Starts the first crop of an Options.setCutListData list for result REQUEST_MULTI_CROP. */
    public void startAnimationMultipleCropActivity(Activity activity, int activityCropEnterAnimation) {
        // This opens the same source given to of, just as a single crop does; the cut list travels
        // only as an extra, and only the request code differs.
        start(activity, REQUEST_MULTI_CROP, activityCropEnterAnimation);
    }

    private void start(Activity activity, int requestCode, int enterAnimation) {
        activity.startActivityForResult(getIntent(), requestCode);
        if (enterAnimation != 0) {
            activity.overridePendingTransition(enterAnimation, 0);
        }
    }

    /** The crop screen's settings, kept as extras of the crop request. */
    public static class Options {
        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void isOpenWhiteStatusBar(boolean openWhiteStatusBar) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".openWhiteStatusBar", openWhiteStatusBar);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_PREFIX + ".ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            optionBundle.putInt(EXTRA_PREFIX + ".StatusBarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            optionBundle.putInt(EXTRA_PREFIX + ".UcropToolbarWidgetColor", color);
        }

        public void setNavBarColor(int color) {
            optionBundle.putInt(EXTRA_PREFIX + ".navBarColor", color);
        }

        public void setCircleDimmedLayer(boolean circleDimmedLayer) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".CircleDimmedLayer", circleDimmedLayer);
        }

        public void setDimmedLayerColor(int color) {
            optionBundle.putInt(EXTRA_PREFIX + ".DimmedLayerColor", color);
        }

        public void setDimmedLayerBorderColor(int color) {
            optionBundle.putInt(EXTRA_PREFIX + ".DimmedLayerBorderColor", color);
        }

        public void setCircleStrokeWidth(int width) {
            optionBundle.putInt(EXTRA_PREFIX + ".CircleStrokeWidth", width);
        }

        public void setShowCropFrame(boolean show) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".ShowCropFrame", show);
        }

        public void setDragFrameEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".DragCropFrame", enabled);
        }

        public void setShowCropGrid(boolean show) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".ShowCropGrid", show);
        }

        public void setScaleEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".scale", enabled);
        }

        public void setRotateEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".rotate", enabled);
        }

        public void setHideBottomControls(boolean hide) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".FreeStyleCrop", enabled);
        }

        public void setCompressionQuality(int quality) {
            optionBundle.putInt(EXTRA_PREFIX + ".CompressionQuality", quality);
        }

        public void setRenameCropFileName(String name) {
            optionBundle.putString(EXTRA_PREFIX + ".RenameCropFileName", name);
        }

        public void isCamera(boolean camera) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".isCamera", camera);
        }

        public void isMultipleSkipCrop(boolean skip) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".isMultipleSkipCrop", skip);
        }

        public void isWithVideoImage(boolean withVideoImage) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".isWithVideoImage", withVideoImage);
        }

        public void isMultipleRecyclerAnimation(boolean animation) {
            optionBundle.putBoolean(EXTRA_PREFIX + ".isMultipleRecyclerAnimation", animation);
        }

        public void setCropExitAnimation(int animation) {
            optionBundle.putInt(EXTRA_PREFIX + ".WindowAnimation", animation);
        }

        public void setCutListData(ArrayList<CutInfo> list) {
            optionBundle.putSerializable(EXTRA_PREFIX + ".cuts", list);
        }

        public void withAspectRatio(float x, float y) {
            optionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioX", x);
            optionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioY", y);
        }

        public void withMaxResultSize(int width, int height) {
            optionBundle.putInt(EXTRA_PREFIX + ".MaxSizeX", width);
            optionBundle.putInt(EXTRA_PREFIX + ".MaxSizeY", height);
        }
    }
}
