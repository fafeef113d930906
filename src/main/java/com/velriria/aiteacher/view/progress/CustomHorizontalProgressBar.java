/*
 * Draws a rounded track across the padded width and a rounded filled part whose length is
 * progress/max of it, centred vertically. The bar height is kept in dp and converted with the
 * screen density both when measuring and when drawing; setProgress and setMax keep progress within
 * 0..max.
 */
package com.velriria.aiteacher.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Flat horizontal progress bar with rounded ends: a grey track and a coloured part for the progress.
 * setBarHeightDp, setMax and setReachedColor return the bar so they can be chained.
 */
public class CustomHorizontalProgressBar extends View {

    public int barHeightDp = 6;
    public int max = 100;
    public int progress;
    public int reachedColor = 0xFF2F80ED;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();

    public CustomHorizontalProgressBar(Context context) {
        super(context);
    }

    public CustomHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Bar height in dp.
     */
    public CustomHorizontalProgressBar setBarHeightDp(int heightDp) {
        barHeightDp = heightDp;
        // A new height changes the measured size, so layout must run again, not just a redraw.
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * Maximum progress.
     */
    public CustomHorizontalProgressBar setMax(int max) {
        this.max = max;
        // Lowering max pulls an existing progress down to it; e.g. progress 80 after setMax(50)
        // becomes 50.
        progress = Math.max(0, Math.min(progress, max));
        invalidate();
        return this;
    }

    /**
     * Colour of the reached part.
     */
    public CustomHorizontalProgressBar setReachedColor(int color) {
        reachedColor = color;
        invalidate();
        return this;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adding 0.5 before the int cast rounds to the nearest px; e.g. 6dp at density 2.75 is
        // 16.5 and becomes 17, plus the vertical padding.
        int height = (int) (barHeightDp * getResources().getDisplayMetrics().density + 0.5f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barHeight = barHeightDp * getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = (getHeight() - barHeight) / 2f;
        // A radius of half the height makes both ends full semicircles.
        float radius = barHeight / 2f;
        paint.setColor(0xFFE8E8E8);
        rect.set(left, top, right, top + barHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // max > 0 guards the division below; nothing is filled at zero progress.
        if (max > 0 && progress > 0) {
            paint.setColor(reachedColor);
            // e.g. a 300px track with progress 40 and max 100 gives a 120px fill.
            rect.set(left, top, left + (right - left) * progress / max, top + barHeight);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
