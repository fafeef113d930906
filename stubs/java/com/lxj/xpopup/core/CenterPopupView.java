// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): popup centred in a dialog window, at most 80% of
// the screen wide unless getMaxWidth() says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return info().maxWidth > 0 ? info().maxWidth : (int) (screen().widthPixels * 0.8f);
    }
}
