// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): popup next to the atView anchor (or at the point
// last touched on the watchView), on the side popupPosition names (below by default).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams lp) {
        PopupInfo info = info();
        int[] anchor = anchorRect();
        if (anchor == null) {
            super.placeWindow(lp);
            return;
        }
        lp.width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        measure(View.MeasureSpec.makeMeasureSpec(screen().widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screen().heightPixels, View.MeasureSpec.AT_MOST));
        int w = lp.width > 0 ? lp.width : getMeasuredWidth(), h = lp.height > 0 ? lp.height : getMeasuredHeight();
        PopupPosition pos = info.popupPosition == null ? PopupPosition.Bottom : info.popupPosition;
        int x = anchor[0], y = anchor[3];
        if (pos == PopupPosition.Top) y = anchor[1] - h;
        else if (pos == PopupPosition.Left) { x = anchor[0] - w; y = anchor[1]; }
        else if (pos == PopupPosition.Right) { x = anchor[2]; y = anchor[1]; }
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = Math.max(0, Math.min(x + info.offsetX, screen().widthPixels - w));
        lp.y = Math.max(0, y + info.offsetY);
    }

    /** left, top, right, bottom of the anchor on screen, or null when there is none. */
    protected int[] anchorRect() {
        PopupInfo info = info();
        if (info.atView != null) {
            int[] loc = new int[2];
            info.atView.getLocationOnScreen(loc);
            return new int[]{loc[0], loc[1], loc[0] + info.atView.getWidth(), loc[1] + info.atView.getHeight()};
        }
        if (info.touchPoint != null) {
            int x = (int) info.touchPoint.x, y = (int) info.touchPoint.y;
            return new int[]{x, y, x, y};
        }
        return null;
    }
}
