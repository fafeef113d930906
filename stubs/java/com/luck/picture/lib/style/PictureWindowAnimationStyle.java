// Stand-in for PictureSelector 2.7.x (io.github.lucksiege:pictureselector, not usable here): the crop screen's enter and
// exit animations (anim resource ids, 0 for the default).
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
    public int activityCropEnterAnimation;
    public int activityCropExitAnimation;
}
