// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): full-width popup dropping down from under the
// atView, the rest of the screen shaded.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(WindowManager.LayoutParams lp) {
        int[] anchor = anchorRect();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = 0;
        lp.y = anchor == null ? 0 : anchor[3] + info().offsetY;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
