// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): the options XPopup.Builder collects.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public PointF touchPoint;
    public PopupPosition popupPosition;
    public Boolean hasShadowBg = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean dismissOnBackPressed = true;
    public boolean autoDismiss = true;
    public int popupWidth, popupHeight, maxWidth, maxHeight, offsetX, offsetY;
}
