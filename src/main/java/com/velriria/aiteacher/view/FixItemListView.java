/*
 * ListView whose height depends on its row count. Unless the layout gives it an exact height, it
 * first measures with a very large AT_MOST height so that all rows count. When there are more rows
 * than fixItemCount, it then replaces that height with the first fixItemCount rows' measured
 * height plus their dividers and the padding.
 */
package com.velriria.aiteacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView that grows with its rows up to fixItemCount rows, then keeps that height and scrolls.
 */
public class FixItemListView extends ListView {

    public int fixItemCount;

    public FixItemListView(Context context) {
        super(context);
    }

    public FixItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixItemListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 0 or less shows all rows.
     */
    public void setFixItemCount(int count) {
        fixItemCount = count;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // A fixed height from the layout wins.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Integer.MAX_VALUE >> 2 keeps the size within the bits a MeasureSpec leaves for size,
        // since the top two bits hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        ListAdapter adapter = getAdapter();
        if (fixItemCount <= 0 || adapter == null || adapter.getCount() <= fixItemCount) {
            return;
        }
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // fixItemCount rows need fixItemCount - 1 dividers. For example, 3 rows of 40px with 1px
        // dividers and no padding give 2 + 120 = 122px.
        int height = getPaddingTop() + getPaddingBottom() + getDividerHeight() * (fixItemCount - 1);
        for (int i = 0; i < fixItemCount; i++) {
            // Passing null gives the adapter no view to reuse, so each measure pass asks it for
            // fixItemCount rows anew.
            View row = adapter.getView(i, null, this);
            row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += row.getMeasuredHeight();
        }
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
