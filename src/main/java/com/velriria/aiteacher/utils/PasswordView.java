/*
 * Numeric entry limited to LENGTH characters that draws LENGTH rounded boxes, one per position,
 * with the typed digits centred in them. init runs from every constructor. It fixes the input
 * type, the length filter, the hidden cursor, the missing background and a 48dp minimum height,
 * and it prepares the two paints. onDraw then reads getPassword on every frame and lays out the
 * boxes from the current width and height.
 */
package com.velriria.aiteacher.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Entry for a six-digit code: an EditText that draws one box per digit instead of its text.
 */
public class PasswordView extends EditText {

    public static final int LENGTH = 6;

    public Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF box = new RectF();

    public PasswordView(Context context) {
        super(context);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps typed text at LENGTH characters or fewer, so onDraw never has
        // more digits than boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setCursorVisible(false);
        setBackground(null);
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
    }

    /**
     * The digits entered so far.
     */
    public String getPassword() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The boxes replace the EditText's own text drawing.
        String text = getPassword();
        float gap = 8 * getResources().getDisplayMetrics().density;
        // The box side is the smaller of two values: the height less 2px, and the width left after
        // five gaps, divided six ways. For example, at width 600 and density 2 the gap is 16, so
        // (600 - 80) / 6 gives 86.7. On a 100px-high view, each box is therefore about 86.7px.
        float size = Math.min(getHeight() - 2f, (getWidth() - gap * (LENGTH - 1)) / LENGTH);
        // Centres the row horizontally. With the numbers above, 600 - 520 - 80 leaves 0, so left
        // starts at 0.
        float left = (getWidth() - size * LENGTH - gap * (LENGTH - 1)) / 2f;
        float top = (getHeight() - size) / 2f;
        textPaint.setTextSize(size * 0.5f);
        for (int i = 0; i < LENGTH; i++) {
            box.set(left, top, left + size, top + size);
            // Only the box at the next input position is highlighted, and only while the view has
            // focus. Once all six boxes are filled, no box is highlighted.
            boxPaint.setColor(i == text.length() && isFocused() ? 0xFF2F80ED : 0xFFCCCCCC);
            canvas.drawRoundRect(box, 4, 4, boxPaint);
            if (i < text.length()) {
                // Subtracting half of ascent plus descent centres the glyph vertically in the box.
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), box.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            }
            left += size + gap;
        }
    }
}
