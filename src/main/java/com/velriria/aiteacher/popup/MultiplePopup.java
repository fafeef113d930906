/*
 * Playback-rate chooser shown at a fixed position. The caller passes the current rate and a
 * listener through the chained setters. onCreate() then looks up the five rate rows and marks the
 * row whose rate equals speed. Tapping a row reports its rate, moves the mark with highlightSpeed
 * and dismisses the popup. The five rows, the five float rates and the indexes 1 to 5 of
 * highlightSpeed share one order, so adding a rate means extending all three together.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.PositionPopupView;
import com.tencent.liteav.demo.play.R;

public class MultiplePopup extends PositionPopupView {
    /**
     * Every row click calls this without a null check, so it must be set before the popup is shown
     * and tapped.
     */
    public MultiplePopup.SpeedSelectListener speedListener;
    public TextView speed075View;
    public TextView speed100View;
    public TextView speed125View;
    public TextView speed150View;
    public TextView speed200View;

    /**
     * onCreate() compares this by exact float equality. The default 0, or a rate outside the five
     * cases such as 1.1f, matches nothing, so no row is marked and each keeps the layout's own
     * background.
     */
    public float speed;

    public MultiplePopup(Context context) {
        super(context);
    }

    /**
     * This is read only when onCreate() runs, so it must be set before then for the current rate to be
     * highlighted.
     */
    public MultiplePopup setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public MultiplePopup setSpeedListener(MultiplePopup.SpeedSelectListener listener) {
        this.speedListener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        // This layout must contain all five row ids looked up in onCreate(), because each lookup
        // result is used without a null check.
        return 2131427711;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Each lookup needs the layout returned by getImplLayoutId. A missing id gives null, and
        // the background and click calls below would then throw.
        speed075View = findViewById(2131232015);
        speed100View = findViewById(2131232016);
        speed125View = findViewById(2131232017);
        speed150View = findViewById(2131232018);
        speed200View = findViewById(2131232019);

        // Exactly one row gets the highlight background and the other four are set transparent, so
        // the sheet never shows two marks. Example: with speed 1.25f the first two tests fail and
        // only speed125View is marked.
        if (speed == 0.75f) {
            speed075View.setBackgroundResource(2131034476);
            speed100View.setBackgroundResource(R.color.transparent);
            speed125View.setBackgroundResource(R.color.transparent);
            speed150View.setBackgroundResource(R.color.transparent);
            speed200View.setBackgroundResource(R.color.transparent);
        } else if (speed == 1f) {
            speed075View.setBackgroundResource(R.color.transparent);
            speed100View.setBackgroundResource(2131034476);
            speed125View.setBackgroundResource(R.color.transparent);
            speed150View.setBackgroundResource(R.color.transparent);
            speed200View.setBackgroundResource(R.color.transparent);
        } else if (speed == 1.25f){
            speed075View.setBackgroundResource(R.color.transparent);
            speed100View.setBackgroundResource(R.color.transparent);
            speed125View.setBackgroundResource(2131034476);
            speed150View.setBackgroundResource(R.color.transparent);
            speed200View.setBackgroundResource(R.color.transparent);
        } else if (speed == 1.5f){
            speed075View.setBackgroundResource(R.color.transparent);
            speed100View.setBackgroundResource(R.color.transparent);
            speed125View.setBackgroundResource(R.color.transparent);
            speed150View.setBackgroundResource(2131034476);
            speed200View.setBackgroundResource(R.color.transparent);
        } else if (speed == 2f){
            speed075View.setBackgroundResource(R.color.transparent);
            speed100View.setBackgroundResource(R.color.transparent);
            speed125View.setBackgroundResource(R.color.transparent);
            speed150View.setBackgroundResource(R.color.transparent);
            speed200View.setBackgroundResource(2131034476);
        }

        speed075View.setOnClickListener(this::onSpeed075Click);
        speed100View.setOnClickListener(this::onSpeed100Click);
        speed125View.setOnClickListener(this::onSpeed125Click);
        speed150View.setOnClickListener(this::onSpeed150Click);
        speed200View.setOnClickListener(this::onSpeed200Click);
    }

    /**
     * The listener is told first, then the highlight moves and dismiss() is called. The highlight index
     * used here must stay in step with the order of cases in highlightSpeed.
     */
    private void onSpeed075Click(View view) {
        speedListener.onSpeedSelected(0.75f);
        highlightSpeed(1);
        dismiss();
    }

    private void onSpeed100Click(View view) {
        speedListener.onSpeedSelected(1.0f);
        highlightSpeed(2);
        dismiss();
    }

    private void onSpeed125Click(View view) {
        speedListener.onSpeedSelected(1.25f);
        highlightSpeed(3);
        dismiss();
    }

    private void onSpeed150Click(View view) {
        speedListener.onSpeedSelected(1.5f);
        highlightSpeed(4);
        dismiss();
    }

    private void onSpeed200Click(View view) {
        speedListener.onSpeedSelected(2.0f);
        highlightSpeed(5);
        dismiss();
    }

    /**
     * Index 1 marks the 0.75 row, 2 the 1.0 row, 3 the 1.25 row, 4 the 1.5 row and 5 the 2.0 row,
     * matching the float cases in onCreate(). Any other index falls through the switch and leaves
     * every background as it was. Only the views change, not the field speed.
     */
    public final void highlightSpeed(int speedType) {
        switch (speedType) {
            case 1:
                speed075View.setBackgroundResource(2131034476);
                speed100View.setBackgroundResource(R.color.transparent);
                speed125View.setBackgroundResource(R.color.transparent);
                speed150View.setBackgroundResource(R.color.transparent);
                speed200View.setBackgroundResource(R.color.transparent);
                break;
            case 2:
                speed075View.setBackgroundResource(R.color.transparent);
                speed100View.setBackgroundResource(2131034476);
                speed125View.setBackgroundResource(R.color.transparent);
                speed150View.setBackgroundResource(R.color.transparent);
                speed200View.setBackgroundResource(R.color.transparent);
                break;
            case 3:
                speed075View.setBackgroundResource(R.color.transparent);
                speed100View.setBackgroundResource(R.color.transparent);
                speed125View.setBackgroundResource(2131034476);
                speed150View.setBackgroundResource(R.color.transparent);
                speed200View.setBackgroundResource(R.color.transparent);
                break;
            case 4:
                speed075View.setBackgroundResource(R.color.transparent);
                speed100View.setBackgroundResource(R.color.transparent);
                speed125View.setBackgroundResource(R.color.transparent);
                speed150View.setBackgroundResource(2131034476);
                speed200View.setBackgroundResource(R.color.transparent);
                break;
            case 5:
                speed075View.setBackgroundResource(R.color.transparent);
                speed100View.setBackgroundResource(R.color.transparent);
                speed125View.setBackgroundResource(R.color.transparent);
                speed150View.setBackgroundResource(R.color.transparent);
                speed200View.setBackgroundResource(2131034476);
                break;
        }
    }

    /**
     * The rate passed here is always one of the five values hard-coded in the click handlers.
     */
    public interface SpeedSelectListener {
        void onSpeedSelected(float speed);
    }
}
