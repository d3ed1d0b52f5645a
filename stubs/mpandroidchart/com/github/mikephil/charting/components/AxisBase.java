// Stand-in for MPAndroidChart's AxisBase: range, labels, grid
// and limit lines of an axis. The one-letter members are the names under which the app's code
// reaches them.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /** The label formatter, or null for plain numbers. */
    public ValueFormatter f;
    /** The grid colour. */
    public int g = Color.GRAY;
    /** The axis line width in pixels. */
    public float h = 1f;
    /** The axis line colour. */
    public int i = Color.GRAY;
    /** Whether the axis line is drawn. */
    public boolean r = true;
    /** Whether the grid lines are drawn. */
    public boolean s = true;
    /** Whether the labels are drawn. */
    public boolean t = true;
    /** The limit lines. */
    public List<LimitLine> w = new ArrayList<>();
    public DashPathEffect gridDashPathEffect;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public int labelCount = 6;
    public boolean forceLabels;
    public boolean customAxisMax;
    public boolean customAxisMin;
    // Named as in the library (mAxisMaximum): a public field named axisMaximum would take Kotlin's
    // `axis.axisMaximum = 7f` from setAxisMaximum, leaving customAxisMax false.
    public float mAxisMaximum;
    public float mAxisMinimum;
    /** The values the labels stand at, and the decimals they are printed with (computeAxisValues). */
    public float[] mEntries = new float[0];
    public int mDecimals;
    public float gridLineWidth = 1f;
    public boolean centerAxisLabels;

    /** enableGridDashedLine under its generated name. */
    public void c(float lineLength, float spaceLength) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, 0f);
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** setCenterAxisLabels(true) under its generated name: labels stand between grid lines. */
    public void b() {
        centerAxisLabels = true;
    }

    /** setGranularityEnabled(true) under its generated name. */
    public void i() {
        granularityEnabled = true;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        f = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return f;
    }

    public void setGridColor(int color) {
        g = color;
    }

    public int getGridColor() {
        return g;
    }

    public void setAxisLineColor(int color) {
        i = color;
    }

    public int getAxisLineColor() {
        return i;
    }

    public void setAxisLineWidth(float width) {
        h = width;
    }

    public void setDrawAxisLine(boolean enabled) {
        r = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        s = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        t = enabled;
    }

    public void setGranularity(float value) {
        granularity = value;
        granularityEnabled = true;
    }

    public float getGranularity() {
        return granularity;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        mAxisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMaxValue(float max) {
        setAxisMaximum(max);
    }

    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    public void resetAxisMaximum() {
        customAxisMax = false;
    }

    public void resetAxisMinimum() {
        customAxisMin = false;
    }

    public void addLimitLine(LimitLine line) {
        w.add(line);
    }

    public void removeAllLimitLines() {
        w.clear();
    }

    /** Takes the range from the data unless a maximum or minimum was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? mAxisMinimum : dataMin;
        float max = customAxisMax ? mAxisMaximum : dataMax;
        if (max == min) {
            max += 1f;
            if (!customAxisMin) min -= 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /**
     * Sets the label values as the library's AxisRenderer.computeAxisValues does: labelCount labels
     * evenly over the range when forced, else labels at a rounded step (one significant digit, 6 to 9
     * taken up to 10, at least the granularity when it is enabled), and the decimals that step needs.
     */
    public void computeAxisValues(float min, float max) {
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mEntries = new float[0];
            return;
        }
        double interval = roundToNextSignificant(range / labelCount);
        if (granularityEnabled && interval < granularity) interval = granularity;
        double magnitude = roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        if ((int) (interval / magnitude) > 5 && Math.floor(10 * magnitude) != 0.0) interval = Math.floor(10 * magnitude);
        if (forceLabels) {
            interval = range / (labelCount - 1);
            mEntries = new float[labelCount];
            for (int n = 0; n < labelCount; n++) mEntries[n] = (float) (min + n * interval);
        } else {
            double first = Math.ceil(min / interval) * interval;
            double last = Math.nextUp(Math.floor(max / interval) * interval);
            int n = 0;
            for (double v = first; v <= last; v += interval) n++;
            mEntries = new float[Math.max(n, 1)];
            for (int k = 0; k < mEntries.length; k++) mEntries[k] = (float) (first + k * interval) + 0f;
        }
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    /** The library's Utils.roundToNextSignificant: the value to one significant digit. */
    public static double roundToNextSignificant(double number) {
        if (Double.isInfinite(number) || Double.isNaN(number) || number == 0.0) return 0;
        float d = (float) Math.ceil((float) Math.log10(number < 0 ? -number : number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    /** The label text of a value: the page's formatter's, or the number with the step's decimals. */
    public String getFormattedLabel(float value) {
        if (f != null) return f.getAxisLabel(value, this);
        return String.format("%." + mDecimals + "f", value);
    }
}
