// Stand-in for MPAndroidChart's AxisBase under its generated name (y3.a_2): range, labels, grid
// and limit lines of an axis. The one-letter members are the names under which the app's code
// reaches them.
package y3;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

public abstract class a_2 extends ComponentBase {
    /** The label formatter, or null for plain numbers. */
    public a4.e f;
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
    public float axisMaximum;
    public float axisMinimum;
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

    /** getGranularity under its generated name. */
    public float f() {
        return granularity;
    }

    /** setAxisMaximum under its generated name. */
    public void g(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    /** setAxisMinimum under its generated name. */
    public void h(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    /** setGranularityEnabled(true) under its generated name. */
    public void i() {
        granularityEnabled = true;
    }

    /** setLabelCount under its generated name. */
    public void j(int count) {
        k(count, false);
    }

    /** setLabelCount(count, force) under its generated name. */
    public void k(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    /** setGranularity under its generated name. */
    public void l(float value) {
        granularity = value;
        granularityEnabled = true;
    }

    public void setValueFormatter(a4.e formatter) {
        f = formatter;
    }

    public a4.e getValueFormatter() {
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
        l(value);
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
        j(count);
    }

    public void setLabelCount(int count, boolean force) {
        k(count, force);
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setAxisMaximum(float max) {
        g(max);
    }

    public void setAxisMinimum(float min) {
        h(min);
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMaxValue(float max) {
        g(max);
    }

    public void setAxisMinValue(float min) {
        h(min);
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
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        if (max == min) {
            max += 1f;
            if (!customAxisMin) min -= 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    /** The label text of a value. */
    public String getFormattedLabel(float value) {
        if (f != null) return f.getAxisLabel(value, this);
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }
}
