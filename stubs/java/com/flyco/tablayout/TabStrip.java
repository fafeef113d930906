// Stand-in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib, not served by the registry): the row of tab
// views both tab layouts use: icon above title, colours and text size from the layout's tl_* attributes (looked up by
// name in the app's resources), an indicator line under the selected tab, and a tap that selects the tab and calls
// OnTabSelectListener.onTabSelect (onTabReselect when it was already selected).
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads only tl_textSelectColor, tl_textUnselectColor, tl_indicator_color, tl_indicator_height and
 * tl_textsize, each looked up by name in the app's resources. The library's other attributes, such
 * as tl_indicator_style and tl_textBold, have no effect here. The indicator is always a plain bar
 * as wide as the selected tab.
 */
class TabStrip extends LinearLayout {
    interface OnTabClick {
        void onTabClick(int position);
    }

    final List<CustomTabEntity> entities = new ArrayList<>();
    int current;
    private final int selectColor, unselectColor, indicatorHeight;
    private final float textSize;
    private final Paint indicator = new Paint();
    private final OnTabClick onTabClick;

    TabStrip(Context context, AttributeSet attrs, OnTabClick onTabClick) {
        super(context);
        this.onTabClick = onTabClick;
        setWillNotDraw(false);
        selectColor = color(context, attrs, "tl_textSelectColor", Color.WHITE);
        unselectColor = color(context, attrs, "tl_textUnselectColor", Color.parseColor("#AAffffff"));
        indicator.setColor(color(context, attrs, "tl_indicator_color", Color.WHITE));
        indicatorHeight = (int) dimen(context, attrs, "tl_indicator_height", TypedValue.COMPLEX_UNIT_DIP, 2);
        textSize = dimen(context, attrs, "tl_textsize", TypedValue.COMPLEX_UNIT_SP, 14);
    }

    void setTabs(List<? extends CustomTabEntity> tabs) {
        entities.clear();
        entities.addAll(tabs);
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (6 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            title.setText(tabs.get(i).getTabTitle());
            tab.addView(icon);
            tab.addView(title);
            tab.setOnClickListener(v -> onTabClick.onTabClick(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(Math.min(current, Math.max(0, tabs.size() - 1)));
    }

    void select(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            CustomTabEntity entity = entities.get(i);
            int iconId = i == position ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            ImageView icon = (ImageView) tab.getChildAt(0);
            icon.setVisibility(iconId == 0 ? GONE : VISIBLE);
            if (iconId != 0) icon.setImageResource(iconId);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? selectColor : unselectColor);
            tab.setSelected(i == position);
        }
        invalidate();
    }

    TextView titleView(int position) {
        return (TextView) ((LinearLayout) getChildAt(position)).getChildAt(1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(current);
        if (tab != null && indicatorHeight > 0) {
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicator);
        }
    }

    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (a.hasValue(0)) return a;
        a.recycle();
        return null;
    }

    private static int color(Context context, AttributeSet attrs, String name, int def) {
        TypedArray a = attr(context, attrs, name);
        if (a == null) return def;
        int value = a.getColor(0, def);
        a.recycle();
        return value;
    }

    /** A dimension in px; def is in the given unit. */
    private static float dimen(Context context, AttributeSet attrs, String name, int unit, float def) {
        float px = TypedValue.applyDimension(unit, def, context.getResources().getDisplayMetrics());
        TypedArray a = attr(context, attrs, name);
        if (a == null) return px;
        float value = a.getDimension(0, px);
        a.recycle();
        return value;
    }
}
