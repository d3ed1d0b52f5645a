package com.dradanor.orunningplus.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import animation.ViewAnimationUpdater;

/**
 * A ring of coloured level bands with a marker. setColorAndLevel gives the bands: colour i runs
 * from level i-1 (0 for the first) to level i, and the last level is the whole ring. setCurrX puts
 * the marker at a position from 0 to 100 of the ring, moving there from the start. A hollow ring
 * is drawn as a thin outline instead of a band.
 */
public class LevelProgressRoundBar extends View {
    private final List<Integer> colors = new ArrayList<>();
    private final List<Integer> levels = new ArrayList<>();
    private boolean hollow;
    private int currX;
    private float animatedX;
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /** The metric the bar shows (12 stress, 15 HRV, 16 emotion), for the level helpers. */
    public int modelType;

    public LevelProgressRoundBar(Context context) {
        this(context, null);
    }

    public LevelProgressRoundBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bandPaint.setStyle(Paint.Style.STROKE);
        bandPaint.setStrokeCap(Paint.Cap.BUTT);
        markerPaint.setColor(Color.WHITE);
    }

    /** Band colours as colour resources, and the level each band ends at. */
    public void setColorAndLevel(List<Integer> colorRes, List<Integer> levelEnds) {
        colors.clear();
        levels.clear();
        for (Integer res : colorRes) {
            colors.add(ContextCompat.getColor(getContext(), res));
        }
        levels.addAll(levelEnds);
        invalidate();
    }

    public void setHollow(boolean hollow) {
        this.hollow = hollow;
        invalidate();
    }

    /** Moves the marker to the position, 0 to 100. */
    public void setCurrX(int x) {
        currX = Math.max(0, Math.min(100, x));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, currX);
        animator.setDuration(600);
        animator.addUpdateListener(new ViewAnimationUpdater(this, 13));
        animator.start();
    }

    public int getCurrX() {
        return currX;
    }

    public static void handleAnimationUpdate(LevelProgressRoundBar bar, ValueAnimator animation) {
        bar.animatedX = (Float) animation.getAnimatedValue();
        bar.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = hollow ? size / 40f : size / 10f;
        bandPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke;
        float top = (getHeight() - size) / 2f + stroke;
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        if (!levels.isEmpty()) {
            float max = Math.max(1, levels.get(levels.size() - 1));
            float from = 0;
            for (int i = 0; i < levels.size() && i < colors.size(); i++) {
                float to = levels.get(i);
                bandPaint.setColor(colors.get(i));
                canvas.drawArc(oval, -90 + from / max * 360f, (to - from) / max * 360f, false, bandPaint);
                from = to;
            }
        }
        if (currX > 0) {
            double angle = Math.toRadians(-90 + animatedX / 100f * 360f);
            float r = oval.width() / 2f;
            canvas.drawCircle((float) (oval.centerX() + r * Math.cos(angle)),
                    (float) (oval.centerY() + r * Math.sin(angle)), stroke * 0.6f, markerPaint);
        }
    }

    /** setCurrX for a value the page holds as a float (a PAI score). */
    public void setCurrX(float x) {
        setCurrX((int) x);
    }
}
