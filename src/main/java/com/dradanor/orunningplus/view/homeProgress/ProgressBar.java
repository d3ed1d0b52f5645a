package com.dradanor.orunningplus.view.homeProgress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.dradanor.orunningplus.view.progress.AnimatedProgressView;

/** A home card's progress bar with its number; one animator moves the fill, another the number. */
public class ProgressBar extends AnimatedProgressView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, false);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static void applyProgressAnimation(ProgressBar view, ValueAnimator animation) {
        update(view, animation);
    }

    /** One frame of the number's animator: the animated value, whole, as the bar's text. */
    public static void applyTextAnimation(ProgressBar view, ValueAnimator animation) {
        view.text = String.valueOf(((Number) animation.getAnimatedValue()).intValue());
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setTextSize(getHeight() * 0.6f);
        canvas.drawText(text, getWidth() / 2f, getHeight() * 0.75f, textPaint);
    }
}
