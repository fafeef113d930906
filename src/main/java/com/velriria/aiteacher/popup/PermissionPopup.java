/*
 * The setters only store strings. onCreate() later copies them onto four looked-up views, so
 * setting a text after onCreate() has run does not change what is shown. Tapping the confirm view
 * is the only way this class closes the popup.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered popup whose texts are supplied by the caller. A text replaces the layout's default only
 * when StringUtils.isEmpty returns false for it.
 */
public class PermissionPopup extends CenterPopupView {
    public TextView titleView;
    public TextView contentView;
    public TextView subtitleView;
    public TextView confirmView;
    public String title;
    public String content;
    /**
     * No setter writes this field, so it can only be set by assigning the public field directly.
     * While it is null, the layout's own subtitle text stays.
     */
    public String subtitle;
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
    public void onCreate() {
        super.onCreate();

        // The title, content and subtitle views are touched only when their text is non-empty.
        // confirmView is always used for the click listener, so its id must exist in the layout.
        titleView = findViewById(2131232092);
        contentView = findViewById(2131231929);
        subtitleView = findViewById(2131232091);
        confirmView = findViewById(2131232047);

        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!StringUtils.isEmpty(subtitle)) {
            subtitleView.setText(subtitle);
        }
        if (!StringUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }

        confirmView.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The confirm button calls only dismiss(). No result is reported to the caller.
     */
    private void onConfirmClick(View view) {
        dismiss();
    }
}
