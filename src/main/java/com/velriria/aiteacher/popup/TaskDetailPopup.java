package com.velriria.aiteacher.popup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * Attached menu with view, edit and delete actions. Each action calls dismiss() whether or not a
 * listener is set.
 */
public class TaskDetailPopup extends AttachPopupView implements View.OnClickListener {
    public TaskActionListener listener;

    public TaskDetailPopup(Context context, TaskActionListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // This is bound from onCreate, after the implementation layout is added, so the three views
        // must already be findable when it runs. A null result from findViewById throws here.
        bindClicks();
    }

    @Override
    public int getImplLayoutId() {
        return 2131427709;
    }

    public final void bindClicks() {
        findViewById(2131231410).setOnClickListener(this);
        findViewById(2131231408).setOnClickListener(this);
        findViewById(2131231405).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // These ids must match the ones bound in bindClicks. A click from any other view is
        // ignored and does not call dismiss().
        int id = v.getId();
        if (id == 2131231410) {
            if (listener != null) {
                listener.onViewTask();
            }
            dismiss();
        } else if (id == 2131231405) {
            if (listener != null) {
                listener.onEditTask();
            }
            dismiss();
        } else if (id == 2131231408) {
            if (listener != null) {
                listener.onDeleteTask();
            }
            dismiss();
        }
    }

    public interface TaskActionListener {
        void onViewTask();
        void onEditTask();
        void onDeleteTask();
    }
}
