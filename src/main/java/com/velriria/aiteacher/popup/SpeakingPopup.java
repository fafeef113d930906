/*
 * Bottom confirmation sheet with cancel and confirm buttons. The caller can relabel the confirm
 * button and pass a listener that runs only on confirm. Cancel closes the sheet without any
 * callback.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class SpeakingPopup extends BottomPopupView {
    public TextView cancelButton;
    public TextView confirmButton;
    public String text;
    public ConfirmListener listener;

    public SpeakingPopup(Context context, String text, ConfirmListener listener) {
        super(context);
        this.text = text;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427708;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Both buttons are bound before the label is applied, so they work whether or not a text
        // was passed. Their ids must exist in the layout from getImplLayoutId, because the lookups
        // are used without null checks.
        confirmButton = findViewById(2131232047);
        cancelButton = findViewById(2131231914);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);

        // The caller's text replaces the confirm label only when StringUtils.isEmpty returns false for it.
        if (!StringUtils.isEmpty(text)) {
            confirmButton.setText(text);
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * The listener is optional. dismiss() runs whether or not it is set.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
