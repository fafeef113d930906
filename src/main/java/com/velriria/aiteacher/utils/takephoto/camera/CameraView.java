/*
 * Touch layer that turns gestures into focus and zoom calls on an OnViewTouchListener. ACTION_DOWN
 * records the start point and marks the gesture as a possible tap. Moving past the touch slop, or
 * putting down a second finger, clears that mark. Only a lift that still holds the mark draws the
 * square through setFoucsPoint and reports onFocus. A second finger stores the starting span, and
 * each move with exactly two fingers compares the new span against the stored one. release clears
 * the listener and the focus point.
 */
package com.velriria.aiteacher.utils.takephoto.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Layer over the camera preview: a tap reports a focus point and shows a focus square there; a
 * two-finger pinch reports zoom in (true) or out (false).
 */
public class CameraView extends View {

    public OnViewTouchListener touchListener;
    /**
     * Null means no square is drawn. Otherwise onDraw draws a square centred here, reaching 36dp
     * from the centre to each side.
     */
    public PointF focusPoint;
    /**
     * The finger distance at the last zoom step, or at the moment the second finger landed.
     */
    public float lastSpan;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private boolean isTap;

    public CameraView(Context context) {
        super(context);
        init();
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF4CD964);
    }

    public void setOnViewTouchListener(OnViewTouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * Shows the focus square at point (view coordinates).
     */
    public void setFoucsPoint(PointF point) {
        focusPoint = point;
        invalidate();
    }

    public void release() {
        touchListener = null;
        focusPoint = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusPoint != null) {
            float half = 36 * getResources().getDisplayMetrics().density;
            canvas.drawRect(focusPoint.x - half, focusPoint.y - half, focusPoint.x + half, focusPoint.y + half, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // isTap starts true for every new gesture and can only be cleared before the next
                // ACTION_DOWN.
                isTap = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                isTap = false;
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // The slop is the system distance under which movement still counts as a tap.
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    isTap = false;
                }
                if (event.getPointerCount() == 2 && touchListener != null) {
                    float span = span(event);
                    // Each 10% change of finger distance is one zoom step.
                    if (span > lastSpan * 1.1f) {
                        touchListener.onZoom(true);
                        // Resetting the reference after each step changes the next threshold. For
                        // example, with lastSpan 100, a move to 115 zooms in and stores 115, so
                        // the next zoom-in needs a span above 126.5.
                        lastSpan = span;
                    } else if (span < lastSpan * 0.9f) {
                        touchListener.onZoom(false);
                        lastSpan = span;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // isTap decides here, because any second finger or larger movement has already
                // cleared it.
                if (event.getPointerCount() == 1 && isTap) {
                    setFoucsPoint(new PointF(event.getX(), event.getY()));
                    if (touchListener != null) {
                        touchListener.onFocus(event.getX(), event.getY());
                    }
                }
                break;
            default:
                break;
        }
        // Returns true for every event so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Straight-line distance between the first two pointers; for example, points (0,0) and (30,40)
     * give 50. The event must hold at least two pointers.
     */
    public static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public interface OnViewTouchListener {
        void onFocus(float x, float y);

        void onZoom(boolean zoomIn);
    }
}
