package com.dradanor.orunningplus.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dradanor.orunningplus.bean.SleepChart;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of three level bands (low, normal, high) with a marker. setCurrX puts the marker at a
 * position from 0 to 100, moving there from the start; setCurrXBP places it in the band of a blood
 * pressure. Given a sleep list, the bar shows the night's segments instead, each as long as its
 * share of the night and coloured by its stage.
 */
public class LevelProgressBar extends View {
    private static final int[] BAND_COLORS = {0xFF4FC3F7, 0xFF66BB6A, 0xFFEF5350};
    private static final int[] SLEEP_COLORS = {0xFFFFB74D, 0xFF5C6BC0, 0xFF9575CD, 0xFF4DD0E1};
    private final List<SleepChart> sleepList = new ArrayList<>();
    private int currX;
    private float animatedX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public LevelProgressBar(Context context) {
        this(context, null);
    }

    public LevelProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setColor(Color.WHITE);
        markerPaint.setStyle(Paint.Style.STROKE);
    }

    /** Moves the marker to the position, 0 to 100. */
    public void setCurrX(int x) {
        currX = Math.max(0, Math.min(100, x));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, currX);
        animator.setDuration(600);
        animator.addUpdateListener(animation -> {
            animatedX = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public int getCurrX() {
        return currX;
    }

    /** One frame of the marker's animation. */
    public static void handleAnimationUpdate(LevelProgressBar bar, ValueAnimator animation) {
        bar.animatedX = (Float) animation.getAnimatedValue();
        bar.invalidate();
    }

    /**
     * Puts the marker in the middle of the band of the pressure: normal under 120/80, high from
     * 140/90, in between the middle band.
     */
    public void setCurrXBP(int dbp, int sbp) {
        if (sbp >= 140 || dbp >= 90) {
            setCurrX(83);
        } else if (sbp >= 120 || dbp >= 80) {
            setCurrX(50);
        } else {
            setCurrX(16);
        }
    }

    public void setSleepList(List<SleepChart> list) {
        sleepList.clear();
        sleepList.addAll(list);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        if (!sleepList.isEmpty()) {
            float total = 0;
            for (SleepChart chart : sleepList) {
                total += Math.max(0, chart.getValue());
            }
            if (total <= 0) return;
            float left = 0;
            for (SleepChart chart : sleepList) {
                float right = left + Math.max(0, chart.getValue()) / total * width;
                paint.setColor(SLEEP_COLORS[Math.floorMod(chart.getType(), SLEEP_COLORS.length)]);
                canvas.drawRect(left, 0, right, height, paint);
                left = right;
            }
            return;
        }
        float bandWidth = width / BAND_COLORS.length;
        for (int i = 0; i < BAND_COLORS.length; i++) {
            paint.setColor(BAND_COLORS[i]);
            rect.set(i * bandWidth, height / 4f, (i + 1) * bandWidth, height * 3 / 4f);
            canvas.drawRect(rect, paint);
        }
        if (currX > 0) {
            markerPaint.setStrokeWidth(height / 8f);
            canvas.drawCircle(animatedX / 100f * width, height / 2f, height / 3f, markerPaint);
        }
    }
}
