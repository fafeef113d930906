/*
 * Shows a positioned popup of five speed choices, 0.75, 1.0, 1.25, 1.5 and 2.0, marks the current
 * one and reports a tap to a MultiplePopup.SpeedSelectListener. The setters setSpeed and
 * setSpeedListener return this, so they can be chained before the popup is shown. onCreate binds
 * the five option views, gives background resource 2131034476 to the view matching speed, sets the
 * other four transparent and attaches one click handler per option. Each handler passes its fixed
 * speed to the listener, moves the mark with highlightOption and closes the popup.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.PositionPopupView;
import com.tencent.liteav.demo.play.R;

public class MultipleFillPopup extends PositionPopupView {

    /**
     * Must be set through setSpeed before onCreate() runs for the initial highlight. It is compared with
     * ==, so any value other than the five literals leaves every option with its inflated
     * background. These five are exact in float, so equal literals match.
     */
    public float speed;
    /**
     * Every option handler calls this without a null check, so setSpeedListener must be called
     * before an option can be tapped.
     */
    public MultiplePopup.SpeedSelectListener speedListener;

    public TextView option075View;
    public TextView option100View;
    public TextView option125View;
    public TextView option150View;
    public TextView option200View;


    public MultipleFillPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131427712;
    }

    /**
     * 定义自己布局中的交互逻辑
     */
    @Override
    public void onCreate() {
        super.onCreate();

        //初始化
        option075View = findViewById(2131232015);
        option100View = findViewById(2131232016);
        option125View = findViewById(2131232017);
        option150View = findViewById(2131232018);
        option200View = findViewById(2131232019);

        // In order, the branches set the same backgrounds as highlightOption with 1 to 5. For
        // example, a speed of 1.5 gives the backgrounds of highlightOption(4).
        if (speed == 0.75f) {
            option075View.setBackgroundResource(2131034476);
            option100View.setBackgroundResource(R.color.transparent);
            option125View.setBackgroundResource(R.color.transparent);
            option150View.setBackgroundResource(R.color.transparent);
            option200View.setBackgroundResource(R.color.transparent);
        } else if (speed == 1.0f) {
            option075View.setBackgroundResource(R.color.transparent);
            option100View.setBackgroundResource(2131034476);
            option125View.setBackgroundResource(R.color.transparent);
            option150View.setBackgroundResource(R.color.transparent);
            option200View.setBackgroundResource(R.color.transparent);
        } else if (speed == 1.25f) {
            option075View.setBackgroundResource(R.color.transparent);
            option100View.setBackgroundResource(R.color.transparent);
            option125View.setBackgroundResource(2131034476);
            option150View.setBackgroundResource(R.color.transparent);
            option200View.setBackgroundResource(R.color.transparent);
        } else if (speed == 1.5f) {
            option075View.setBackgroundResource(R.color.transparent);
            option100View.setBackgroundResource(R.color.transparent);
            option125View.setBackgroundResource(R.color.transparent);
            option150View.setBackgroundResource(2131034476);
            option200View.setBackgroundResource(R.color.transparent);
        } else if (speed == 2f) {
            option075View.setBackgroundResource(R.color.transparent);
            option100View.setBackgroundResource(R.color.transparent);
            option125View.setBackgroundResource(R.color.transparent);
            option150View.setBackgroundResource(R.color.transparent);
            option200View.setBackgroundResource(2131034476);
        }

        //设置按钮点击事件
        option075View.setOnClickListener(this::onSpeed075Click);
        option100View.setOnClickListener(this::onSpeed100Click);
        option125View.setOnClickListener(this::onSpeed125Click);
        option150View.setOnClickListener(this::onSpeed150Click);
        option200View.setOnClickListener(this::onSpeed200Click);

    }


    /*倍速*/
    public MultipleFillPopup setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    /**
     * Returns this for chaining. The listener is read at click time, so replacing it while the
     * popup is open takes effect on the next tap.
     */
    public MultipleFillPopup setSpeedListener(MultiplePopup.SpeedSelectListener listener) {
        this.speedListener = listener;
        return this;
    }

    //=============倍率选择相关逻辑
    private void onSpeed075Click(View v) {
        // The listener is told first, then the highlight is updated, then dismiss() runs. The same order
        // is used in all five handlers.
        speedListener.onSpeedSelected(0.75f);
        highlightOption(1);
        dismiss();
    }

    private void onSpeed100Click(View v) {
        speedListener.onSpeedSelected(1.0f);
        highlightOption(2);
        dismiss();
    }

    private void onSpeed125Click(View v) {
        speedListener.onSpeedSelected(1.25f);
        highlightOption(3);
        dismiss();
    }

    private void onSpeed150Click(View v) {
        speedListener.onSpeedSelected(1.5f);
        highlightOption(4);
        dismiss();
    }

    private void onSpeed200Click(View v) {
        speedListener.onSpeedSelected(2.0f);
        highlightOption(5);
        dismiss();
    }

    /**
     * Options 1 to 5 stand for 0.75, 1.0, 1.25, 1.5 and 2.0 in that order, as the click handlers
     * show. The chosen view gets background resource 2131034476 and the other four are set
     * transparent. For example, highlightOption(3) marks option125View. Any other number matches
     * no case and changes nothing. It uses the views bound in onCreate, so it only works after
     * onCreate has run.
     */
    public final void highlightOption(int option) {
        switch (option) {
            case 1:
                option075View.setBackgroundResource(2131034476);
                option100View.setBackgroundResource(R.color.transparent);
                option125View.setBackgroundResource(R.color.transparent);
                option150View.setBackgroundResource(R.color.transparent);
                option200View.setBackgroundResource(R.color.transparent);
                break;
            case 2:
                option075View.setBackgroundResource(R.color.transparent);
                option100View.setBackgroundResource(2131034476);
                option125View.setBackgroundResource(R.color.transparent);
                option150View.setBackgroundResource(R.color.transparent);
                option200View.setBackgroundResource(R.color.transparent);
                break;
            case 3:
                option075View.setBackgroundResource(R.color.transparent);
                option100View.setBackgroundResource(R.color.transparent);
                option125View.setBackgroundResource(2131034476);
                option150View.setBackgroundResource(R.color.transparent);
                option200View.setBackgroundResource(R.color.transparent);
                break;
            case 4:
                option075View.setBackgroundResource(R.color.transparent);
                option100View.setBackgroundResource(R.color.transparent);
                option125View.setBackgroundResource(R.color.transparent);
                option150View.setBackgroundResource(2131034476);
                option200View.setBackgroundResource(R.color.transparent);
                break;
            case 5:
                option075View.setBackgroundResource(R.color.transparent);
                option100View.setBackgroundResource(R.color.transparent);
                option125View.setBackgroundResource(R.color.transparent);
                option150View.setBackgroundResource(R.color.transparent);
                option200View.setBackgroundResource(2131034476);
                break;
        }

    }


}
