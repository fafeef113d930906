// Stand-in for PictureSelector 2.7.x (io.github.lucksiege:pictureselector, not usable here): the crop screen's colours.
package com.luck.picture.lib.style;

public class PictureCropParameterStyle {
    public boolean isChangeStatusBarFontColor;
    public int cropTitleBarBackgroundColor;
    public int cropStatusBarColorPrimaryDark;
    public int cropTitleColor;
    public int cropNavBarColor;
}
