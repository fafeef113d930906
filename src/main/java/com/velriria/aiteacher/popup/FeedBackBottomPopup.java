/*
 * Bottom sheet with a single text field whose content goes to FeedbackSubmitListener when the
 * confirm view is tapped; the sheet then closes. The constructor stores the listener and onCreate
 * binds the views, so nothing can be submitted before the sheet is created.
 */
package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.velriria.aiteacher.R;

public class FeedBackBottomPopup extends BottomPopupView {

    public TextView submitView;
    public EditText feedbackInput;

    public FeedbackSubmitListener listener;

    public FeedBackBottomPopup(Context context, FeedbackSubmitListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427700;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        feedbackInput = findViewById(R.id.et_feedback_content);
        submitView = findViewById(R.id.tv_confirm);
        submitView.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        if (listener != null) {
            // The text is passed as typed, with no empty check. dismiss() runs whether or not a listener
            // is set.
            listener.onFeedbackSubmitted(feedbackInput.getText().toString());
        }
        dismiss();
    }

    public interface FeedbackSubmitListener {
        void onFeedbackSubmitted(String feedback);
    }
}
