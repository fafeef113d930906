// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): confirm button callback.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
