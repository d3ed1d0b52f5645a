package com.dradanor.orunningplus.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress the view's animator moves: a ring (or a bar) filled to the animated value, given as
 * a fraction (0 to 1) or a percentage (above 1). The home and pressure cards' progress views.
 */
public class AnimatedProgressView extends View {
    private final boolean ring;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    protected AnimatedProgressView(Context context, AttributeSet attrs, boolean ring) {
        super(context, attrs);
        this.ring = ring;
        track.setColor(Color.LTGRAY);
        fill.setColor(Color.rgb(0, 150, 136));
        if (ring) {
            track.setStyle(Paint.Style.STROKE);
            fill.setStyle(Paint.Style.STROKE);
            fill.setStrokeCap(Paint.Cap.ROUND);
        }
    }

    /** One frame of the view's animator: the fill follows the animated value. */
    protected static void update(AnimatedProgressView view, ValueAnimator animation) {
        view.progress = ((Number) animation.getAnimatedValue()).floatValue();
        view.invalidate();
    }

    private float fraction() {
        float f = progress > 1f ? progress / 100f : progress;
        return Math.max(0f, Math.min(1f, f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        if (ring) {
            float stroke = Math.min(w, h) / 10f;
            track.setStrokeWidth(stroke);
            fill.setStrokeWidth(stroke);
            RectF oval = new RectF(stroke, stroke, w - stroke, h - stroke);
            canvas.drawArc(oval, 0f, 360f, false, track);
            canvas.drawArc(oval, -90f, 360f * fraction(), false, fill);
        } else {
            canvas.drawRect(0f, 0f, w, h, track);
            canvas.drawRect(0f, 0f, w * fraction(), h, fill);
        }
    }
}
