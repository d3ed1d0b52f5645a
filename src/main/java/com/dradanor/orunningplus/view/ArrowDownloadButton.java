package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The watch face's download button: a down arrow, then a ring filling with the push's progress (0-100). */
public class ArrowDownloadButton extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** A finished push shows the full ring; an unfinished one leaves the progress as it is. */
    public void setCompleted(boolean completed) {
        if (completed) {
            setProgress(100);
        }
    }

    /** Back to the arrow, before any download. */
    public void reset() {
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (progress == 0) {
            canvas.drawLine(w / 2f, h / 4f, w / 2f, h * 3f / 4f, paint);
            canvas.drawLine(w / 3f, h / 2f, w / 2f, h * 3f / 4f, paint);
            canvas.drawLine(w * 2f / 3f, h / 2f, w / 2f, h * 3f / 4f, paint);
        } else {
            float inset = paint.getStrokeWidth();
            oval.set(inset, inset, w - inset, h - inset);
            canvas.drawArc(oval, -90f, 360f * progress / 100f, false, paint);
        }
    }

    /** The download has started: the arrow gives way to the ring, which the progress then fills. */
    public void startAnimating() {
        setProgress(Math.max(progress, 1));
    }
}
