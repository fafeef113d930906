// Stand-in for XPopup (com.lxj:xpopup, not served by the registry): builds the views of the confirm and list popups in
// code (white rounded box, optional title, one row per item calling OnSelectListener, then dismiss).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class PopupLists {
    private PopupLists() {
    }

    static LinearLayout box(Context context, int orientation) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(orientation);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        box.setBackground(bg);
        return box;
    }

    static TextView text(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    /** Adds a list of rows to popup; a tapped row reports its index and text, then the popup dismisses. */
    static void addList(BasePopupView popup, CharSequence title, String[] data, int[] iconIds, OnSelectListener listener) {
        Context context = popup.getContext();
        LinearLayout box = box(context, LinearLayout.VERTICAL);
        int pad = dp(context, 14);
        if (!TextUtils.isEmpty(title)) {
            TextView tv = text(context, 16, Color.BLACK);
            tv.setText(title);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad, pad, pad);
            box.addView(tv);
        }
        for (int i = 0; data != null && i < data.length; i++) {
            final int position = i;
            TextView row = text(context, 15, Color.parseColor("#333333"));
            row.setText(data[i]);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(pad / 2);
            }
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                // Dismisses on every tap whatever autoDismiss holds, unlike XPopup's list popups,
                // which dismiss after a selection only when autoDismiss is set.
                popup.dismiss();
            });
            box.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(box);
        popup.addView(scroll);
    }

    static int dp(Context context, int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }
}
