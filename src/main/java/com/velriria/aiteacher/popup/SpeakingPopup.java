package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.b0_2;
import com.lxj.xpopup.core.BottomPopupView;

public class SpeakingPopup extends BottomPopupView {
    public TextView cancelButton;
    public TextView confirmButton;
    public String text;
    public ConfirmListener listener;

    /**
     * A null text leaves the layout's confirm label in place. A null listener is allowed.
     */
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
    public void x() {
        super.x();

        confirmButton = findViewById(2131232047);
        cancelButton = findViewById(2131231914);
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);

        // The caller's text replaces the confirm label only when b0_2.d returns false for it.
        if (!b0_2.d(text)) {
            confirmButton.setText(text);
        }
    }

    private void onCancelClick(View v) {
        m();
    }

    /**
     * The listener is optional. m() runs whether or not it is set.
     */
    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm();
        }
        m();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
