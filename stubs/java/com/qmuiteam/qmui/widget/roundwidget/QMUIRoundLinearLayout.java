// Stand-in for QMUI Android (com.qmuiteam:qmui, its widgets need its theme and resources): a LinearLayout drawn on a
// QMUIRoundButtonDrawable.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class QMUIRoundLinearLayout extends LinearLayout {
    public QMUIRoundLinearLayout(Context context) {
        this(context, null);
    }

    public QMUIRoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(QMUIRoundButtonDrawable.fromAttributeSet(context, attrs, 0));
    }
}
