/*
 * Turns a held touch into a timed ring fill. ACTION_DOWN records the uptime and posts the tick
 * runnable, which works out progress from the time elapsed, reports it, redraws and reposts itself
 * about every 16 ms until progress reaches 1, then reports finish. Lifting or cancelling removes
 * the pending tick, reports a cancel if the ring was not yet full, and resets progress to zero.
 * onDraw sweeps the arc clockwise from the top by progress and can add a filled square in the
 * middle.
 */
package com.dradanor.orunningplus.view.gpsClickView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** The workout's end button: held down, a ring fills; full, the workout ends; let go early, it cancels. */
public class LongClickProgressView extends View {

    public interface OnLongClickStateListener {
        void onFinish();

        void onProgress(float progress);

        void onCancel();
    }

    private static final long HOLD_MILLIS = 1500;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private OnLongClickStateListener listener;
    private float progress;
    private long downAt;
    private boolean centerImage;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Progress comes from elapsed time, not from the count of ticks, so late frames do not
            // slow the fill: after 750 ms it is 750 / 1500 = 0.5, and min caps it at 1.
            progress = Math.min(1f, (SystemClock.uptimeMillis() - downAt) / (float) HOLD_MILLIS);
            if (listener != null) {
                listener.onProgress(progress);
            }
            invalidate();
            // Once full, the tick stops reposting, so onFinish fires once per hold; a later lift
            // sends no cancel because progress is 1 at that point.
            if (progress >= 1f) {
                if (listener != null) {
                    listener.onFinish();
                }
            } else {
                postDelayed(this, 16);
            }
        }
    };

    public LongClickProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.BLUE);
    }

    public void setRingColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    /** Shows the stop mark in the ring's middle. */
    public void setCenterImage() {
        centerImage = true;
        invalidate();
    }

    public void setOnLongClickStateListener(OnLongClickStateListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downAt = SystemClock.uptimeMillis();
                post(tick);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(tick);
                if (progress < 1f && listener != null) {
                    listener.onCancel();
                }
                progress = 0f;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the ring's outer edge inside the view bounds.
        float inset = ringPaint.getStrokeWidth() / 2f;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(oval, -90f, 360f * progress, false, ringPaint);
        if (centerImage) {
            float side = getWidth() / 6f;
            // The paint is shared, so it goes to fill for the square and back to stroke, or the
            // next arc would draw as a filled wedge.
            ringPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(getWidth() / 2f - side, getHeight() / 2f - side, getWidth() / 2f + side, getHeight() / 2f + side, ringPaint);
            ringPaint.setStyle(Paint.Style.STROKE);
        }
    }
}
