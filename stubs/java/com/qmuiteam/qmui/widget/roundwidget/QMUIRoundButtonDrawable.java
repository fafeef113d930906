// Stand-in for QMUI Android (com.qmuiteam:qmui, its widgets need its theme and resources): the rounded background of
// the round widgets, a GradientDrawable filled with qmui_backgroundColor, outlined with
// qmui_borderWidth/qmui_borderColor and rounded by qmui_radius (half the height with qmui_isRadiusAdjustBounds, the
// buttons' default). Attributes are looked up by name.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

public class QMUIRoundButtonDrawable extends GradientDrawable {
    private boolean mRadiusAdjustBounds;

    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }

    public void setStrokeData(int width, ColorStateList colors) {
        setStroke(width, colors);
    }

    public void setIsRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        mRadiusAdjustBounds = isRadiusAdjustBounds;
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        if (mRadiusAdjustBounds) setCornerRadius(Math.min(r.width(), r.height()) / 2f);
    }

    public static QMUIRoundButtonDrawable fromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr) {
        return fromAttributeSet(context, attrs, false);
    }

    /** adjustByDefault: round by half the height when neither qmui_radius nor qmui_isRadiusAdjustBounds is set. */
    static QMUIRoundButtonDrawable fromAttributeSet(Context context, AttributeSet attrs, boolean adjustByDefault) {
        QMUIRoundButtonDrawable bg = new QMUIRoundButtonDrawable();
        TypedArray a = attr(context, attrs, "qmui_backgroundColor");
        bg.setBgData(a != null ? a.getColorStateList(0) : ColorStateList.valueOf(0));
        recycle(a);
        a = attr(context, attrs, "qmui_borderWidth");
        int border = a != null ? a.getDimensionPixelSize(0, 0) : 0;
        recycle(a);
        a = attr(context, attrs, "qmui_borderColor");
        if (border > 0 && a != null) bg.setStrokeData(border, a.getColorStateList(0));
        recycle(a);
        a = attr(context, attrs, "qmui_radius");
        int radius = a != null ? a.getDimensionPixelSize(0, 0) : 0;
        recycle(a);
        a = attr(context, attrs, "qmui_isRadiusAdjustBounds");
        boolean adjust = a != null ? a.getBoolean(0, false) : adjustByDefault;
        recycle(a);
        bg.setCornerRadius(radius);
        bg.setIsRadiusAdjustBounds(radius == 0 && adjust);
        return bg;
    }

    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (a.hasValue(0)) return a;
        a.recycle();
        return null;
    }

    private static void recycle(TypedArray a) {
        if (a != null) a.recycle();
    }
}
