// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): base of every popup. The popup is a FrameLayout
// holding the inflated getImplLayoutId(); show() puts it into a real android.app.Dialog whose window each popup type
// sizes and places (centre, bottom, full screen, at the anchor view, at an offset).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        // Inflated here already, so a subclass constructor may call findViewById; a layout id that
        // comes from a subclass field (0 at this point) is inflated by show().
        if (getImplLayoutId() > 0) addInnerContent();
    }

    protected int getImplLayoutId() {
        return -1;
    }

    protected void addInnerContent() {
        addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
    }

    /** Called once, the first time the popup is shown, after its views exist. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxWidth() {
        return info().maxWidth;
    }

    protected int getMaxHeight() {
        return info().maxHeight;
    }

    protected int getPopupWidth() {
        return info().popupWidth;
    }

    protected int getPopupHeight() {
        return info().popupHeight;
    }

    protected PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    /** Sizes and places the dialog window; each popup type overrides this. Default: centred, wrapped. */
    protected void placeWindow(WindowManager.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
        lp.width = getPopupWidth() > 0 ? getPopupWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = getPopupHeight() > 0 ? getPopupHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing() || isShow()) return this;
        PopupInfo info = info();
        if (getChildCount() == 0 && getImplLayoutId() > 0) addInnerContent();
        if (!created) {
            created = true;
            onCreate();
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this);
        dialog.setCancelable(!Boolean.FALSE.equals(info.dismissOnBackPressed));
        dialog.setCanceledOnTouchOutside(!Boolean.FALSE.equals(info.dismissOnTouchOutside));
        dialog.setOnDismissListener(d -> onDismiss());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (Boolean.FALSE.equals(info.hasShadowBg)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        placeWindow(lp);
        window.setAttributes(lp);
        dialog.show();
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShow()) return;
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** Keeps the popup within getMaxWidth()/getMaxHeight() when they are set. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(clamp(widthMeasureSpec, getMaxWidth()), clamp(heightMeasureSpec, getMaxHeight()));
    }

    private static int clamp(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        if (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max) return spec;
        return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    protected DisplayMetrics screen() {
        return getResources().getDisplayMetrics();
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
