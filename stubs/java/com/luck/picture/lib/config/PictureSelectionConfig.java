// Stand-in for PictureSelector 2.7.x (io.github.lucksiege:pictureselector, not usable here): the one picker
// configuration, with the crop settings the app reads.
package com.luck.picture.lib.config;

import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.yalantis.ucrop.UCrop;

public final class PictureSelectionConfig {
    private static final PictureSelectionConfig INSTANCE = new PictureSelectionConfig();

    /** When set, its colours replace the config's crop colours. */
    public static PictureCropParameterStyle cropStyle;
    public static PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();

    public int chooseMode = PictureMimeType.ofAll();
    public boolean camera;
    public String renameCropFileName;
    public int cropCompressQuality = 90;
    public int aspect_ratio_x;
    public int aspect_ratio_y;
    public int cropWidth;
    public int cropHeight;
    public boolean isMultipleRecyclerAnimation = true;
    public boolean isMultipleSkipCrop = true;
    public boolean freeStyleCropEnabled;
    public boolean circleDimmedLayer;
    public int circleDimmedColor;
    public int circleDimmedBorderColor;
    public int circleStrokeWidth = 1;
    public boolean showCropFrame = true;
    public boolean showCropGrid = true;
    public boolean hideBottomControls = true;
    public boolean rotateEnabled = true;
    public boolean scaleEnabled = true;
    public boolean isDragFrame = true;
    public boolean isWithVideoImage;
    public UCrop.Options uCropOptions;
    public boolean isChangeStatusBarFontColor;
    public int cropTitleBarBackgroundColor;
    public int cropStatusBarColorPrimaryDark;
    public int cropTitleColor;

    public static PictureSelectionConfig getInstance() {
        return INSTANCE;
    }
}
