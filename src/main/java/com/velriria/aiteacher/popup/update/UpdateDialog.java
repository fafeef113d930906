/*
 * Shows an update prompt as a centered popup: the caller passes HTML release notes, an update type
 * and a listener, and onCreate wires the views once the layout is inflated. Confirm tells the
 * listener and then dismisses. Close only dismisses, and it is offered only when the type is not
 * forced.
 */
package com.velriria.aiteacher.popup.update;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.velriria.aiteacher.R;

public class UpdateDialog extends CenterPopupView implements View.OnClickListener {
    public UpdateListener listener;
    public String updateType;
    public String content;

    /**
     * updateType must not be null, since onCreate calls equals on it; listener may be null.
     */
    public UpdateDialog(Context context, String content, String updateType, UpdateListener listener) {
        super(context);
        this.content = content;
        this.updateType = updateType;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Type "1" is a forced update: the dialog cannot be closed
        if (updateType.equals("1")) {
            findViewById(R.id.dialog_update_close).setVisibility(View.GONE);
            // The close button is hidden and never given a click listener, so in forced mode the
            // confirm button is the only way to leave the popup.
            findViewById(R.id.dialog_update_abs).setVisibility(View.GONE);
        } else {
            findViewById(R.id.dialog_update_close).setOnClickListener(this);
        }

        TextView tv_updateContent = findViewById(R.id.dialog_update_content);
        // content is parsed as HTML, so tags in the notes become styling rather than literal text.
        tv_updateContent.setText(Html.fromHtml(content));

        findViewById(R.id.dialog_update_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The listener runs before dismiss, so it is called while the popup is still on
            // screen.
            case R.id.dialog_update_confirm:
                if (listener != null)
                    listener.onConfirm();
                dismiss();
                break;
            case R.id.dialog_update_close:
                dismiss();
                break;
        }
    }

    public interface UpdateListener {
        void onConfirm();
    }
}
