// Stand-in for MPAndroidChart's Transformer: turns values into pixels inside the content
// rectangle of the view port, and pixels back into values.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin, boolean inverted) {
        this.xMin = xChartMin;
        this.xRange = deltaX == 0f ? 1f : deltaX;
        this.yMin = yChartMin;
        this.yRange = deltaY == 0f ? 1f : deltaY;
        this.inverted = inverted;
    }

    /** pointValuesToPixel under its generated name: x/y pairs are turned into pixels in place. */
    public void f(float[] pts) {
        RectF r = viewPortHandler.b;
        for (int n = 0; n + 1 < pts.length; n += 2) {
            pts[n] = r.left + (pts[n] - xMin) / xRange * r.width();
            float fy = (pts[n + 1] - yMin) / yRange * r.height();
            pts[n + 1] = inverted ? r.top + fy : r.bottom - fy;
        }
    }

    public void pointValuesToPixel(float[] pts) {
        f(pts);
    }

    /** The x value under a pixel. */
    public float xValueForPixel(float px) {
        RectF r = viewPortHandler.b;
        return xMin + (px - r.left) / (r.width() == 0f ? 1f : r.width()) * xRange;
    }
}
