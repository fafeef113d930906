/*
 * Positioned popup offering up to three text options. It highlights the currently selected one and
 * reports a tap as the option string plus a 1-based index. Callers configure it with chained
 * setters that each return this. onCreate reads the options and selectedValue, and the tap
 * handlers call the listener, so all three setters must run before the popup is shown. onCreate
 * hides each view whose option is empty and marks the view that matches selectedValue. A tap calls
 * DefinitionSelectListener, moves the highlight and closes.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.PositionPopupView;
import com.tencent.liteav.demo.play.R;

/*
    画质选择弹窗
 */
public class DefinitionPopup extends PositionPopupView {

    public TextView firstView, secondView, thirdView;
    public String selectedValue;
    public String firstOption, secondOption, thirdOption;

    /**
     * Set through setListener. The click handlers call it directly, so it must be non-null before
     * any option is tapped.
     */
    public DefinitionSelectListener listener;

    public DefinitionPopup(Context context) {
        super(context);
    }

    /**
     * Returns this so the setters can be chained; onCreate compares this value with each of the
     * three options using equals.
     */
    public DefinitionPopup setSelectedValue(String value) {
        this.selectedValue = value;
        return this;
    }

    public DefinitionPopup setListener(DefinitionSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public DefinitionPopup setOptions(String secondOption, String firstOption, String thirdOption) {
        this.secondOption = secondOption;
        this.firstOption = firstOption;
        this.thirdOption = thirdOption;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427710;
    }

    @Override
    public int getMaxWidth() {
        // 40% of ScreenUtils.getScreenWidth(), truncated; e.g. 1080 gives 432.
        return (int) (ScreenUtils.getScreenWidth() * 0.4);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        firstView = findViewById(R.id.tv_second);
        secondView = findViewById(R.id.tv_first);
        thirdView = findViewById(R.id.tv_third);
        // An empty option hides its view with GONE, so that option cannot be tapped.
        firstView.setVisibility(StringUtils.isEmpty(firstOption) ? View.GONE : View.VISIBLE);
        secondView.setVisibility(StringUtils.isEmpty(secondOption) ? View.GONE : View.VISIBLE);
        thirdView.setVisibility(StringUtils.isEmpty(thirdOption) ? View.GONE : View.VISIBLE);
        // selectedValue must be set before onCreate() runs, since equals is called on it directly. If it
        // matches no option, no background is changed.
        if (selectedValue.equals(firstOption)) {
            thirdView.setBackgroundResource(R.color.transparent);
            secondView.setBackgroundResource(R.color.transparent);
            // Here only the backgrounds mark the selection, and text colors stay as the layout
            // sets them; highlightOption also sets all three text colors to white.
            firstView.setBackgroundResource(2131034476);
        } else if (selectedValue.equals(secondOption)) {
            firstView.setBackgroundResource(R.color.transparent);
            thirdView.setBackgroundResource(R.color.transparent);
            secondView.setBackgroundResource(2131034476);
        } else if (selectedValue.equals(thirdOption)) {
            firstView.setBackgroundResource(R.color.transparent);
            secondView.setBackgroundResource(R.color.transparent);
            thirdView.setBackgroundResource(2131034476);
        }
        // Handlers are attached to all three views, including hidden ones, but a GONE view
        // receives no taps.
        firstView.setOnClickListener(this::onFirstClick);
        secondView.setOnClickListener(this::onSecondClick);
        thirdView.setOnClickListener(this::onThirdClick);
    }

    /**
     * The listener gets the option string and a 1-based index before the highlight changes and dismiss()
     * runs.
     */
    private void onFirstClick(View view) {
        listener.onOptionSelected(firstOption, 1);
        highlightOption(1);
        dismiss();
    }

    private void onSecondClick(View view) {
        listener.onOptionSelected(secondOption, 2);
        highlightOption(2);
        dismiss();
    }

    private void onThirdClick(View view) {
        listener.onOptionSelected(thirdOption, 3);
        highlightOption(3);
        dismiss();
    }

    /**
     * Sets all three text colors to white, then sets the other two backgrounds to transparent and
     * gives the chosen view the highlight background, so exactly one view is marked. Any value
     * other than 1, 2 or 3 changes nothing.
     */
    public final void highlightOption(int option) {
        switch (option) {
            case 1:
                firstView.setTextColor(getResources().getColor(R.color.white));
                secondView.setTextColor(getResources().getColor(R.color.white));
                thirdView.setTextColor(getResources().getColor(R.color.white));

                thirdView.setBackgroundResource(R.color.transparent);
                secondView.setBackgroundResource(R.color.transparent);
                firstView.setBackgroundResource(2131034476);
                break;
            case 2:
                firstView.setTextColor(getResources().getColor(R.color.white));
                secondView.setTextColor(getResources().getColor(R.color.white));
                thirdView.setTextColor(getResources().getColor(R.color.white));

                firstView.setBackgroundResource(R.color.transparent);
                thirdView.setBackgroundResource(R.color.transparent);
                secondView.setBackgroundResource(2131034476);
                break;
            case 3:
                firstView.setTextColor(getResources().getColor(R.color.white));
                secondView.setTextColor(getResources().getColor(R.color.white));
                thirdView.setTextColor(getResources().getColor(R.color.white));

                firstView.setBackgroundResource(R.color.transparent);
                secondView.setBackgroundResource(R.color.transparent);
                thirdView.setBackgroundResource(2131034476);
                break;

        }
    }

    public interface DefinitionSelectListener {
        void onOptionSelected(String value, int index);
    }

}
