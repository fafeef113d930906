/*
 * Full-screen hold-to-record panel. Pressing the touch area starts the recorder, and dragging
 * switches the hint between save and cancel. Lifting the finger stops or cancels the recording,
 * depending on how far it moved. The recorder's status listener updates the volume icon and
 * duration text and stops recording at 60 seconds. When a recording finishes, it either shows a
 * short-recording icon for 800 ms or hands the file path to the RecordListener and dismisses.
 * recordDuration is the shared state: each amplitude update writes it, and the finish handler
 * reads it.
 */
package com.velriria.aiteacher.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.display.AudioRecorder;
import app.display.TimeUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

public class SpeakAudioPopup extends FullScreenPopupView {
    public LinearLayout saveLayout;
    public ImageView volumeIcon;
    public TextView durationText;
    public ImageView cancelIcon;
    public ImageView recordIcon;
    public LinearLayout touchArea;
    public TextView hintText;
    public TextView closeButton;

    /**
     * One-element arrays holding the press point, the latest move point and their absolute
     * differences, all in pixels. Only onTouch writes them.
     */
    public final int[] downX = {0};
    public final int[] downY = {0};
    public final int[] moveX = {0};
    public final int[] moveY = {0};
    public final int[] deltaX = {0};
    public final int[] deltaY = {0};

    /**
     * Whole seconds from the latest amplitude update; for example, 1999 ms gives 1. Nothing here
     * resets it between recordings, so it keeps the last value until a new update arrives.
     */
    public long recordDuration;
    /**
     * Message 1, sent 800 ms after a too-short recording, hides recordIcon again. The no-argument
     * Handler posts to the looper of the thread that creates this popup.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                recordIcon.setVisibility(GONE);
            }
        }
    };

    public AudioRecorder recorder = new AudioRecorder();

    public RecordListener listener;

    public SpeakAudioPopup(Context context, RecordListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131427707;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        bindListeners();

        recorder.setOnAudioStatusUpdateListener(new AudioRecorder.OnAudioStatusListener() {
            @Override
            public void onAmplitude(double amplitude, long duration) {
                // Maps the amplitude onto the drawable level. For example, 0 gives 3000, 50 gives
                // 6000 (50 × 6000 / 100 + 3000) and 100 gives 9000.
                volumeIcon.getDrawable().setLevel((int) (amplitude * 6000.0 / 100.0 + 3000.0));
                durationText.setText(TimeUtils.formatMillis(duration));
                recordDuration = Math.abs(duration / 1000);
                // When 60 whole seconds are reached, the recorder is stopped from inside its own
                // update and a toast is shown.
                if (recordDuration >= 60) {
                    recorder.stop();
                    ToastUtils.showShort("每次最多能发60秒的录音");
                }
            }

            @Override
            public void onFinished(String filepath) {
                durationText.setText(TimeUtils.formatMillis(0));
                // Under one whole second, meaning a duration below 1000 ms, the file is not
                // reported and the popup stays open. recordIcon is shown, and the handler hides it
                // again after 800 ms.
                if (recordDuration < 1) {
                    recordIcon.setVisibility(VISIBLE);
                    handler.sendEmptyMessageDelayed(1, 800);
                } else {
                    if (listener != null) {
                        listener.onRecordFinished(filepath);
                    }
                    // dismiss() is called only after a recording of one second or longer.
                    dismiss();
                }
            }
        });
    }

    public final void bindViews() {
        saveLayout = findViewById(2131231335);
        volumeIcon = findViewById(2131231166);
        durationText = findViewById(2131231907);
        cancelIcon = findViewById(2131231171);
        recordIcon = findViewById(2131231167);
        touchArea = findViewById(2131231376);
        hintText = findViewById(2131231906);
        closeButton = findViewById(2131231914);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindListeners() {
        closeButton.setOnClickListener(this::onCloseClick);
        touchArea.setOnTouchListener(this::onTouch);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // The coordinates are relative to touchArea. Returning true at the end keeps the MOVE
            // and UP events coming to this listener.
            case MotionEvent.ACTION_DOWN:
                downX[0] = (int) event.getX();
                downY[0] = (int) event.getY();
                recordIcon.setVisibility(GONE);
                saveLayout.setVisibility(VISIBLE);
                hintText.setText("松开保存");
                recorder.start();
                break;

            case MotionEvent.ACTION_MOVE:
                moveX[0] = (int) event.getX();
                moveY[0] = (int) event.getY();
                deltaX[0] = Math.abs(downX[0] - moveX[0]);
                deltaY[0] = Math.abs(downY[0] - moveY[0]);
                // While dragging, only vertical travel over 150 px switches to the cancel hint. On
                // release, however, the recording is cancelled when either axis exceeds 200 px.
                // Example: a 180 px vertical drag shows the cancel icon, yet releasing there still
                // stops and keeps the recording, because 180 is not over 200.
                if (deltaY[0] > 150) {
                    saveLayout.setVisibility(GONE);
                    cancelIcon.setVisibility(VISIBLE);
                    hintText.setText("松开 取消录音");
                } else {
                    saveLayout.setVisibility(VISIBLE);
                    cancelIcon.setVisibility(GONE);
                    hintText.setText("松开 录音");
                }
                break;

            case MotionEvent.ACTION_UP:
                moveX[0] = (int) event.getX();
                moveY[0] = (int) event.getY();
                deltaX[0] = Math.abs(downX[0] - moveX[0]);
                deltaY[0] = Math.abs(downY[0] - moveY[0]);
                if (deltaX[0] > 200 || deltaY[0] > 200) {
                    saveLayout.setVisibility(GONE);
                    cancelIcon.setVisibility(GONE);
                    recorder.cancel();
                    hintText.setText("  按住  说话");
                } else {
                    recorder.stop();
                    saveLayout.setVisibility(GONE);
                    cancelIcon.setVisibility(GONE);
                    hintText.setText("  按住  说话");
                }
                break;
        }
        return true;
    }

    public interface RecordListener {
        void onRecordFinished(String filepath);
    }
}
