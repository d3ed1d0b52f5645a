package com.dradanor.orunningplus.view.homeProgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.dradanor.orunningplus.view.progress.AnimatedProgressView;

/**
 * The home page's progress ring with an inner ring and the number in the middle; each has its own
 * animator (progress, ring, text).
 */
public class ProgressCircle extends AnimatedProgressView {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float ring;
    private String text = "";

    public ProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs, true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.rgb(255, 152, 0));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static void applyProgressAnimation(ProgressCircle view, ValueAnimator animation) {
        update(view, animation);
    }

    /** One frame of the inner ring's animator (a fraction, or a percentage above 1). */
    public static void applyRingAnimation(ProgressCircle view, ValueAnimator animation) {
        view.ring = ((Number) animation.getAnimatedValue()).floatValue();
        view.invalidate();
    }

    /** One frame of the number's animator: the animated value, whole, in the middle. */
    public static void applyTextAnimation(ProgressCircle view, ValueAnimator animation) {
        view.text = String.valueOf(((Number) animation.getAnimatedValue()).intValue());
        view.invalidate();
    }

    /** index 0 the progress, 1 the inner ring, any other the number. */
    public static void handleIndexedAnimationUpdate(int index, ProgressCircle view, ValueAnimator animation) {
        if (index == 0) {
            applyProgressAnimation(view, animation);
        } else if (index == 1) {
            applyRingAnimation(view, animation);
        } else {
            applyTextAnimation(view, animation);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float stroke = Math.min(w, h) / 10f;
        ringPaint.setStrokeWidth(stroke / 2f);
        float f = Math.max(0f, Math.min(1f, ring > 1f ? ring / 100f : ring));
        RectF oval = new RectF(stroke * 2f, stroke * 2f, w - stroke * 2f, h - stroke * 2f);
        canvas.drawArc(oval, -90f, 360f * f, false, ringPaint);
        textPaint.setTextSize(Math.min(w, h) / 5f);
        canvas.drawText(text, w / 2f, h / 2f + textPaint.getTextSize() / 3f, textPaint);
    }
}
