// Stand-in for MPAndroidChart's ViewPortHandler: the chart's
// size and the rectangle inside its offsets where the data is drawn.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    /** The content rectangle. */
    public final RectF b = new RectF();
    public float chartWidth;
    public float chartHeight;

    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        chartWidth = width;
        chartHeight = height;
        b.set(left, top, width - right, height - bottom);
    }

    public RectF getContentRect() {
        return b;
    }

    public boolean isInBoundsLeft(float x) {
        return b.left <= x + 1f;
    }

    public boolean isInBoundsRight(float x) {
        return b.right >= x - 1f;
    }

    public float contentWidth() {
        return b.width();
    }

    public float contentHeight() {
        return b.height();
    }
}
