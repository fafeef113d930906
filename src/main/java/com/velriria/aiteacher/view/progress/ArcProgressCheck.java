/*
 * Draws a percentage as a round-capped arc over a full track, inside a square centred in the view
 * and sized from its smaller side at each draw.
 */
package com.velriria.aiteacher.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Open arc (270 degrees, gap at the bottom) showing a percentage: a grey track and a coloured arc
 * for the progress.
 */
public class ArcProgressCheck extends View {

    /**
     * Canvas angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 ends at 45,
     * leaving the bottom quarter open.
     */
    public static final float START_ANGLE = 135f;
    public static final float SWEEP_ANGLE = 270f;

    public int progress;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF oval = new RectF();

    public ArcProgressCheck(Context context) {
        super(context);
    }

    public ArcProgressCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcProgressCheck(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * progress is a percentage, kept within 0..100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        // Shrinking the square by one stroke keeps the stroke's outer half inside the view; e.g. a
        // 200x100 view gives stroke 10 and a 90px square from (55, 5).
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFE8E8E8);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, paint);
        if (progress > 0) {
            paint.setColor(0xFF2F80ED);
            // The sweep scales the full 270; e.g. progress 50 sweeps 135 degrees.
            canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress / 100f, false, paint);
        }
    }
}
