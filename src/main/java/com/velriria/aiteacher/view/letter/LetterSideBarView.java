/*
 * Splits the padded height into 27 equal cells, draws one label per cell and maps each touch Y to
 * a cell. Down and move highlight that cell and call the callback only when it differs from
 * selectedIndex; up and cancel reset the highlight to -1, so a new touch reports again even on the
 * same letter.
 */
package com.velriria.aiteacher.view.letter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar of A to Z and '#'. Touching or dragging over it reports the letter under the
 * finger to the callback, once per change of letter.
 */
public class LetterSideBarView extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public ISideBarSelectCallBack callBack;
    public int selectedIndex = -1;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterSideBarView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public LetterSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public LetterSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        // Text takes 80% of a cell's height or of the view width, whichever is smaller, so letters
        // fit both ways.
        paint.setTextSize(Math.min(cell * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selectedIndex ? 0xFF2F80ED : 0xFF666666);
            // ascent is negative, so (cell - ascent - descent) / 2 places the glyph's vertical
            // middle at the centre of its cell.
            float baseline = getPaddingTop() + cell * i + (cell - paint.ascent() - paint.descent()) / 2f;
            canvas.drawText(LETTERS[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cell = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        // A view with no height maps every touch to index 0; otherwise e.g. cell 20 and Y 65 with
        // no top padding gives 3.25, cast to index 3, "D".
        int index = cell <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / cell);
        // Clamps touches above or below the bar, so a drag past either end keeps reporting "A" or
        // "#" rather than an out-of-range index.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != selectedIndex) {
                    selectedIndex = index;
                    invalidate();
                    if (callBack != null) {
                        callBack.onSelectStr(index, LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selectedIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }
}
