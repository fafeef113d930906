/*
 * Bottom sheet with four difficulty choices. A tap reports a fixed code from "0" to "3" together
 * with the tapped view's displayed text, then closes. The close icon dismisses without a callback.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aiteacher.R;

/*
    难度选择弹窗
 */
public class DifficultyPopup extends BottomPopupView {

    public TextView easyView, mediumView, hardView, expertView;

    /**
     * The four option handlers call this directly, so it must be non-null before any option is
     * tapped.
     */
    public DifficultySelectListener listener;

    public DifficultyPopup(Context context, DifficultySelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427697;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        easyView = findViewById(R.id.tv_easy);
        mediumView = findViewById(R.id.tv_medium);
        hardView = findViewById(R.id.tv_hard);
        expertView = findViewById(R.id.tv_hardest);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        easyView.setOnClickListener(this::onEasyClick);
        mediumView.setOnClickListener(this::onMediumClick);
        hardView.setOnClickListener(this::onHardClick);
        expertView.setOnClickListener(this::onExpertClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onEasyClick(View view) {
        // Codes rise in view order, 0 for the easy view up to 3 for the hardest. The label comes
        // from the view itself, so it follows whatever text the layout shows.
        listener.onSelected("0", easyView.getText().toString());
        dismiss();
    }

    private void onMediumClick(View view) {
        listener.onSelected("1", mediumView.getText().toString());
        dismiss();
    }

    private void onHardClick(View view) {
        listener.onSelected("2", hardView.getText().toString());
        dismiss();
    }

    private void onExpertClick(View view) {
        listener.onSelected("3", expertView.getText().toString());
        dismiss();
    }

    public interface DifficultySelectListener {
        void onSelected(String value, String text);
    }

}
