/*
 * Shutter button that tells a listener whether a touch was a tap or a hold. ACTION_DOWN posts
 * startRecord after the long-press timeout. If the finger lifts before it fires, the post is
 * cancelled and onTakePhoto is reported. Once it has run, the recording flag is set, moves may
 * zoom, and lifting or cancelling reports onRecordEnd. onDraw shows the state: a translucent outer
 * disc, a white inner disc that shrinks while recording, and a green arc for progress over
 * maxProgress, which the caller drives through setProgress.
 */
package com.velriria.aiteacher.utils.takephoto.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Round shutter button with a recording progress ring. A short tap takes a photo; holding it
 * starts a recording, which ends when the finger lifts. While holding, sliding up or down zooms.
 */
public class CameraProgressBar extends View {

    /**
     * Divisor for the progress arc. onDraw draws no arc when it is 0 or less, and setMaxProgress
     * does not re-clamp the current progress.
     */
    public int maxProgress = 100;
    public int progress;
    public boolean recording;
    public float downY;
    public float lastZoomY;
    public OnProgressTouchListener touchListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF oval = new RectF();
    /**
     * Runs on the UI thread after the long-press delay. Once it has run, recording is true, which
     * makes ACTION_UP end a recording instead of taking a photo.
     */
    public final Runnable startRecord = new Runnable() {
        @Override
        public void run() {
            recording = true;
            invalidate();
            if (touchListener != null) {
                touchListener.onRecordStart(CameraProgressBar.this);
            }
        }
    };

    public CameraProgressBar(Context context) {
        super(context);
    }

    public CameraProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        // Clamps into 0..maxProgress. For example, with maxProgress 100, setProgress(130) stores
        // 100 and setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void reset() {
        recording = false;
        progress = 0;
        invalidate();
    }

    public void setOnProgressTouchListener(OnProgressTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99DDDDDD);
        canvas.drawCircle(cx, cy, size / 2f, paint);
        paint.setColor(0xFFFFFFFF);
        // The inner disc's radius is 70% of the outer disc's when idle and 50% while recording.
        canvas.drawCircle(cx, cy, size / 2f * (recording ? 0.5f : 0.7f), paint);
        if (progress > 0 && maxProgress > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(0xFF4CD964);
            // Insets the oval by half the stroke so the outer edge of the arc meets the edge of
            // the outer disc.
            oval.set(cx - size / 2f + stroke / 2f, cy - size / 2f + stroke / 2f, cx + size / 2f - stroke / 2f, cy + size / 2f - stroke / 2f);
            // The sweep starts at the top (-90 degrees) and runs clockwise. For example, progress
            // 25 of 100 gives a 90-degree arc.
            canvas.drawArc(oval, -90, 360f * progress / maxProgress, false, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastZoomY = downY;
                // Posting the start instead of deciding now lets the length of the hold choose
                // between photo and recording. The delay is the system's long-press timeout.
                postDelayed(startRecord, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording && touchListener != null) {
                    // A zoom step needs the finger to travel a quarter of the view height since
                    // the last step. For example, on a 200px view, moving up more than 50px calls
                    // onZoom(true) and makes the current y the new reference.
                    float step = getHeight() / 4f;
                    if (lastZoomY - event.getY() > step) {
                        touchListener.onZoom(true);
                        lastZoomY = event.getY();
                    } else if (event.getY() - lastZoomY > step) {
                        touchListener.onZoom(false);
                        lastZoomY = event.getY();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Removing the pending start first means a short tap never reaches onRecordStart.
                removeCallbacks(startRecord);
                if (touchListener != null) {
                    if (recording) {
                        recording = false;
                        touchListener.onRecordEnd(this);
                    } else {
                        // Reached only when startRecord has not run. With no listener set, the
                        // touch just redraws.
                        touchListener.onTakePhoto(this);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startRecord);
                // A cancelled hold ends an active recording but never takes a photo.
                if (recording && touchListener != null) {
                    recording = false;
                    touchListener.onRecordEnd(this);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface OnProgressTouchListener {
        void onFocus(float x, float y);

        void onZoom(boolean zoomIn);

        void onTakePhoto(CameraProgressBar bar);

        void onRecordStart(CameraProgressBar bar);

        void onRecordEnd(CameraProgressBar bar);
    }
}
