/*
 * Draws a grey full ring, then one arc per entry starting at the top, each sweeping its percentage
 * of 360 degrees. setData replaces both lists and redraws. onDraw pairs the lists by index, stops
 * at the shorter one, and resolves each colour resource at draw time.
 */
package com.velriria.aiteacher.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring split into coloured segments, one per percentage, drawn clockwise from the top.
 */
public class RingView extends View {

    public List<Integer> colors = new ArrayList<>();
    public List<Float> ratios = new ArrayList<>();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF oval = new RectF();

    public RingView(Context context) {
        super(context);
    }

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * colors holds colour resource ids; ratios the matching percentages (0..100). A NaN share is
     * skipped.
     */
    public void setData(List<Integer> colors, List<Float> ratios) {
        // Stores the caller's lists themselves, so later changes to them appear on the next
        // redraw. Neither list may be null, because onDraw calls size() on both.
        this.colors = colors;
        this.ratios = ratios;
        invalidate();
    }

    /**
     * An id with no matching resource falls back to grey instead of throwing.
     */
    public final int resolveColor(int colorRes) {
        try {
            return getResources().getColor(colorRes, null);
        } catch (Resources.NotFoundException e) {
            return Color.GRAY;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is an eighth of the shorter side, and the oval is inset by half a stroke. For
        // example, a 200x200 view gives stroke 25 and an oval of side 175 running from 12.5 to
        // 187.5.
        float stroke = Math.min(getWidth(), getHeight()) / 8f;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFEEEEEE);
        canvas.drawArc(oval, 0, 360, false, paint);
        float start = -90;
        for (int i = 0; i < ratios.size() && i < colors.size(); i++) {
            Float ratio = ratios.get(i);
            // Null, NaN, zero and negative shares are skipped without advancing start, so the next
            // drawn segment begins where the last drawn one ended.
            if (ratio == null || ratio.isNaN() || ratio <= 0) {
                continue;
            }
            // For example, a share of 25 gives a 90-degree sweep. Shares that add up to more than
            // 100 wrap around over earlier segments.
            float sweep = ratio * 360f / 100f;
            paint.setColor(resolveColor(colors.get(i)));
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
