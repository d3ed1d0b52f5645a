// Stand-in for MPAndroidChart's YAxis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    /** The space above the highest value, in percent of the range. */
    public float H = 10f;
    /** Where the labels stand: 0 outside the chart, 1 inside. */
    public int J = 0;
    public int zeroLineColor = Color.GRAY;
    public boolean drawZeroLine;
    public boolean inverted;
    private final AxisDependency dependency;

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public void setSpaceTop(float percent) {
        H = percent;
    }

    public void setPosition(YAxisLabelPosition position) {
        J = position.ordinal();
    }

    public void setZeroLineColor(int color) {
        zeroLineColor = color;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void setInverted(boolean enabled) {
        inverted = enabled;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        super.calculate(dataMin, dataMax);
        // Only top space is added; the library's YAxis also lowers the minimum by a bottom space,
        // 10 percent of the range by default.
        if (!customAxisMax) mAxisMaximum += (mAxisMaximum - mAxisMinimum) * H / 100f;
    }
}
