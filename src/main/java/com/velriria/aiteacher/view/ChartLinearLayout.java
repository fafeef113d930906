package com.velriria.aiteacher.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aiteacher.bean.HomeQuesBean;

import java.util.List;

/**
 * Bar chart of a question's options: one column per option with its count, a bar in the option's
 * colour whose height follows the count, and the option name.
 */
public class ChartLinearLayout extends LinearLayout {

    public ChartLinearLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
    }

    public ChartLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
    }

    public final int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Replaces the bars with one per option. The tallest bar is 100dp; a count of 0 shows a 1dp bar.
     */
    public void setOptions(List<HomeQuesBean.DataBean.OptionsBean> options) {
        removeAllViews();
        if (options == null) {
            return;
        }
        int max = 1;
        for (HomeQuesBean.DataBean.OptionsBean option : options) {
            max = Math.max(max, option.getNum());
        }
        for (HomeQuesBean.DataBean.OptionsBean option : options) {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            LayoutParams columnParams = new LayoutParams(dp(56), LayoutParams.WRAP_CONTENT);
            columnParams.gravity = Gravity.BOTTOM;
            column.setLayoutParams(columnParams);

            TextView count = new TextView(getContext());
            count.setText(String.valueOf(option.getNum()));
            count.setGravity(Gravity.CENTER);
            column.addView(count);

            View bar = new View(getContext());
            bar.setBackgroundColor(parseColor(option.getColor()));
            column.addView(bar, new LayoutParams(dp(24), Math.max(dp(1), dp(100) * option.getNum() / max)));

            TextView name = new TextView(getContext());
            name.setText(option.getName());
            name.setGravity(Gravity.CENTER);
            column.addView(name);

            addView(column);
        }
    }

    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            // A null or malformed colour falls back to a blue bar.
            return 0xFF4A90E2;
        }
    }
}
