/*
 * onCreate() binds three fixed view ids to separate handlers. The layout from getImplLayoutId must
 * contain all three ids, because each lookup result is used directly.
 */
package com.velriria.aiteacher.popup;

import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup with three buttons. Only the cancel button calls dismiss().
 */
public class PopupPhotoLayout extends BottomPopupView {

    protected PopupPhotoLayout() {
        super(null);
    }

    @Override
    public int getImplLayoutId() {
        return 2131427705;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(2131232061).setOnClickListener(this::onTakePhotoClick);
        findViewById(2131231981).setOnClickListener(this::onPickAlbumClick);
        findViewById(2131231914).setOnClickListener(this::onCancelClick);
    }

    private void onTakePhotoClick(View v) {
        throw new NullPointerException();
    }

    private void onPickAlbumClick(View v) {
        throw new NullPointerException();
    }

    /**
     * Cancel closes the sheet without reporting anything.
     */
    private void onCancelClick(View v) {
        dismiss();
    }
}
