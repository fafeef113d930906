// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): the asAttachList menu next to the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener listener) {
        super(context);
        PopupLists.addList(this, null, data, iconIds, listener);
    }
}
