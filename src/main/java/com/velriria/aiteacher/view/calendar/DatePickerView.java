/*
 * Paints a wheel of text rows around the selected index and turns vertical drags into selection
 * changes. onTouchEvent adds each drag distance to offset and, through moveBy, trades each
 * half-row crossed for a one-step change of selected, so onDraw shows the rows shifted by the
 * leftover offset; setData and setSelected reset both values.
 */
package com.velriria.aiteacher.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel column of strings. The selected entry sits in the middle; dragging up or down moves the
 * selection one entry per row height and reports the new entry when the finger lifts.
 */
public class DatePickerView extends View {

    /**
     * The middle of these five rows holds the selection; the default height gives each row 40dp.
     */
    public static final int VISIBLE_ROWS = 5;

    public List<String> data = new ArrayList<>();
    public int selected;
    public boolean isLoop = true;
    public boolean canScroll = true;
    public OnSelectListener selectListener;
    /**
     * lastY is the finger's Y at the previous event; offset is the px shift of the rows below
     * their rest place, negative meaning above.
     */
    public float lastY;
    public float offset;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DatePickerView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> list) {
        data = new ArrayList<>(list);
        selected = 0;
        offset = 0;
        invalidate();
    }

    /**
     * Selects an entry without reporting it to the listener.
     */
    public void setSelected(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    public final float rowHeight() {
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the 200dp default within an AT_MOST limit and gives way to an EXACTLY
        // size.
        int defaultHeight = (int) (VISIBLE_ROWS * 40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = data.size();
        if (size == 0) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f + offset;
        // i runs from -3 to 3: the five visible rows plus one past each edge, drawn ready to slide
        // in during a drag.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = selected + i;
            if (isLoop) {
                // e.g. size 10, selected 0, i -3: ((-3 % 10) + 10) % 10 = 7, so negative indexes
                // wrap as well.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * row;
            boolean center = i == 0;
            paint.setTextSize(row * (center ? 0.55f : 0.42f));
            paint.setColor(center ? 0xFF333333 : 0xFFAAAAAA);
            // ascent is negative, so subtracting half of ascent plus descent centres the glyphs on
            // y.
            canvas.drawText(data.get(index), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This guard also keeps moveBy from taking a modulo by a zero size.
        if (!canScroll || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // row > 0 stops an endless loop while the view has no height; e.g. row 40 and
                // offset 25 passes 20, steps up one entry and leaves offset -15, so the text stays
                // under the finger.
                float row = rowHeight();
                // Dragging down by more than half a row shows the entry above, and up the one below.
                while (row > 0 && offset > row / 2) {
                    if (!moveBy(-1)) {
                        // At a non-looping end the shift is dropped instead of drawing past the
                        // last entry.
                        offset = 0;
                        break;
                    }
                    offset -= row;
                }
                while (row > 0 && offset < -row / 2) {
                    if (!moveBy(1)) {
                        offset = 0;
                        break;
                    }
                    offset += row;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps back and reports on every lift, even when the drag did not change the
                // entry.
                offset = 0;
                invalidate();
                if (selectListener != null) {
                    selectListener.onSelect(data.get(selected));
                }
                return true;
            default:
                return true;
        }
    }

    public final boolean moveBy(int step) {
        int next = selected + step;
        if (isLoop) {
            selected = ((next % data.size()) + data.size()) % data.size();
            return true;
        }
        if (next < 0 || next >= data.size()) {
            return false;
        }
        selected = next;
        return true;
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }
}
