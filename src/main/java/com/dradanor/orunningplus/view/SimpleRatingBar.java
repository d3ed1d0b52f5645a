/*
 * Draws five circles spaced evenly across the width, each filled from the left by the share of the
 * grade it covers. The filled part is a second, coloured circle clipped to a rectangle. setGrade
 * clamps the grade and redraws.
 */
package com.dradanor.orunningplus.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A row of five stars filled up to the grade (0-5, fractions fill part of a star): the night's sleep score. */
public class SimpleRatingBar extends View {

    private static final int STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float grade;

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGrade(float grade) {
        // Clamped to 0..STARS, so 7 becomes 5 and -1 becomes 0.
        this.grade = Math.max(0f, Math.min(STARS, grade));
        invalidate();
    }

    public float getGrade() {
        return grade;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STARS;
        // 80% of half the smaller of cell width and height, so circles fit their cell and leave a
        // gap.
        float radius = Math.min(cell, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < STARS; i++) {
            float cx = cell * i + cell / 2f;
            float cy = getHeight() / 2f;
            paint.setColor(Color.LTGRAY);
            canvas.drawCircle(cx, cy, radius, paint);
            // Star i's filled share: with grade 2.5, star 2 gets 0.5 (half), star 3 gets 0 and is
            // skipped.
            float fill = Math.max(0f, Math.min(1f, grade - i));
            if (fill > 0f) {
                paint.setColor(Color.rgb(255, 193, 7));
                // save/restore keeps the clip to this star only.
                canvas.save();
                canvas.clipRect(cx - radius, cy - radius, cx - radius + 2 * radius * fill, cy + radius);
                canvas.drawCircle(cx, cy, radius, paint);
                canvas.restore();
            }
        }
    }
}
