package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** The profile page's ruler (height, weight...): a row of ticks, every tenth one long, and a middle mark. */
public class RulerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How far the ticks are scrolled, in pixels (moved by a scroll animation). */
    private float offset;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float space = 10 * getResources().getDisplayMetrics().density;
        int count = (int) (getWidth() / space);
        for (int i = 0; i <= count; i++) {
            float length = i % 10 == 0 ? getHeight() / 2f : getHeight() / 4f;
            float x = i * space - offset % space;
            canvas.drawLine(x, 0, x, length, paint);
        }
        canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight() * 0.6f, paint);
    }

    /** One frame of a scroll animation: the ticks move to the animated offset. */
    public static void handleAnimationUpdate(RulerView view, android.animation.ValueAnimator animation) {
        view.offset = ((Number) animation.getAnimatedValue()).floatValue();
        view.invalidate();
    }
}
