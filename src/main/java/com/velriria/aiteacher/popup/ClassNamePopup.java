/*
 * Centered dialog that asks for a class name and returns it through ClassNameListener. The title
 * and subtitle from the constructor replace the layout's text only when they are non-empty;
 * otherwise the layout's own text stays. Cancel closes with no callback. Confirm rejects an empty
 * field with a toast and keeps the dialog open.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aiteacher.R;

public class ClassNamePopup extends CenterPopupView {

    public String title, subtitle;
    //输入结果
    public ClassNameListener listener;

    public TextView titleView, subtitleView, cancelButton, confirmButton;
    public EditText nameInput;

    public ClassNamePopup(Context context, String title, String subtitle, ClassNameListener listener) {
        super(context);
        this.title = title;
        this.subtitle = subtitle;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427693;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(2131232092);
        subtitleView = findViewById(R.id.tv_sub_title);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        nameInput = findViewById(R.id.et_class_name);
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!StringUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
        }
        cancelButton.setOnClickListener((View view) -> {
            dismiss();
        });
        confirmButton.setOnClickListener((View view) -> {
            // An empty field shows a toast and returns before the listener is called, so nothing
            // is submitted and the dialog stays open for another try.
            if (StringUtils.isEmpty(nameInput.getText().toString())) {
                ToastUtils.showShort("请输入班级名称");
                return;
            }
            if (listener != null) {
                // The text is read again here, after the empty check, and passed exactly as typed.
                listener.onSubmitted(nameInput.getText().toString());
            }
            // Dismiss runs even when no listener was given, so a null listener only closes the
            // dialog.
            dismiss();
        });
    }

    /**
     * 90% of ScreenUtils.getScreenWidth(), truncated to int; e.g. 1080 gives 972.
     */
    @Override
    public int getMaxWidth() {
        return (int) (ScreenUtils.getScreenWidth() * 0.9);
    }

    public interface ClassNameListener {
        void onSubmitted(String className);
    }
}
