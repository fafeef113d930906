package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.b0_2;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered popup whose texts are supplied by the caller. A text replaces the layout's default only
 * when b0_2.d returns false for it.
 */
public class PermissionPopup extends CenterPopupView {
    public TextView titleView;
    public TextView contentView;
    public TextView subtitleView;
    public TextView confirmView;
    public String title;
    public String content;
    public String subtitle;
    /**
     * No setter exists for subtitle, so it can only change through direct field assignment.
     */
    public String confirmText;

    public PermissionPopup(Context context) {
        super(context);
    }

    public PermissionPopup setTitle(String title) {
        this.title = title;
        return this;
    }

    public PermissionPopup setContent(String content) {
        this.content = content;
        return this;
    }

    public PermissionPopup setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427704;
    }

    @Override
    public void x() {
        super.x();

        titleView = findViewById(2131232092);
        contentView = findViewById(2131231929);
        subtitleView = findViewById(2131232091);
        confirmView = findViewById(2131232047);

        if (!b0_2.d(title)) {
            titleView.setText(title);
        }
        if (!b0_2.d(content)) {
            contentView.setText(content);
        }
        if (!b0_2.d(subtitle)) {
            subtitleView.setText(subtitle);
        }
        if (!b0_2.d(confirmText)) {
            confirmView.setText(confirmText);
        }

        confirmView.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The confirm button calls only m(). No result is reported to the caller.
     */
    private void onConfirmClick(View view) {
        m();
    }
}
