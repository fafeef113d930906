/*
 * Bottom sheet whose layout resource is chosen by the caller. onCreate() wires two fixed view ids
 * so that tapping one reports option 1 or 2 to the listener and then dismisses the sheet. Any
 * layout passed in must contain both ids. The listener is called without a null check, so it must
 * not be null.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;

public class PopupBottomLayout extends BottomPopupView {
    public int layoutId;
    public OptionListener listener;

    public PopupBottomLayout(Context context, int layoutId, OptionListener listener) {
        super(context);
        this.layoutId = layoutId;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return layoutId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(2131232008).setOnClickListener(this::onItem1Click);
        findViewById(2131232009).setOnClickListener(this::onItem2Click);
    }

    private void onItem1Click(View v) {
        listener.onOptionSelected(1);
        dismiss();
    }

    private void onItem2Click(View v) {
        listener.onOptionSelected(2);
        dismiss();
    }

    public interface OptionListener {
        void onOptionSelected(int index);
    }
}
