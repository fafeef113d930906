// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): the asConfirm dialog, a title, a text and
// cancel/confirm buttons built in code (the library's own layout is not available).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    public TextView tv_title, tv_content, tv_cancel, tv_confirm;
    OnCancelListener cancelListener;
    OnConfirmListener confirmListener;

    public ConfirmPopupView(Context context) {
        super(context);
        int pad = dp(20);
        LinearLayout box = PopupLists.box(context, LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, dp(8));
        tv_title = PopupLists.text(context, 18, Color.BLACK);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        tv_content = PopupLists.text(context, 15, Color.DKGRAY);
        tv_content.setPadding(0, dp(12), 0, dp(12));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        tv_cancel = PopupLists.text(context, 15, Color.GRAY);
        tv_confirm = PopupLists.text(context, 15, Color.parseColor("#121212"));
        tv_cancel.setText("取消");
        tv_confirm.setText("确定");
        for (TextView b : new TextView[]{tv_cancel, tv_confirm}) {
            b.setPadding(dp(16), dp(10), dp(16), dp(10));
            b.setOnClickListener(this);
            buttons.addView(b);
        }
        box.addView(tv_title);
        box.addView(tv_content);
        box.addView(buttons);
        addView(box);
    }

    /**
     * The hint argument is ignored in this stub, whereas XPopup's ConfirmPopupView keeps it for
     * its input-dialog subclass.
     */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) tv_cancel.setText(text);
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) tv_confirm.setText(text);
        return this;
    }

    public ConfirmPopupView hideCancelBtn() {
        tv_cancel.setVisibility(GONE);
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        } else if (v == tv_confirm) {
            if (confirmListener != null) confirmListener.onConfirm();
            if (info().autoDismiss) dismiss();
        }
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
