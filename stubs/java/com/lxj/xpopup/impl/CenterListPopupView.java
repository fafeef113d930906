// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): the asCenterList dialog.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    public CenterListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        PopupLists.addList(this, title, data, null, listener);
    }
}
