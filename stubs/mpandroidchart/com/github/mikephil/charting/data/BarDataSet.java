// Stand-in for MPAndroidChart's BarDataSet: bar entries with shadow and border colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    /** The shadow colour drawn behind each bar. */
    public int r = Color.rgb(215, 215, 215);
    /** The border colour of each bar. */
    public int s = Color.BLACK;
    public float barBorderWidth = 0f;
    public int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries) {
        this(entries, "DataSet");
    }

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void setBarShadowColor(int color) {
        r = color;
    }

    public void setBarBorderColor(int color) {
        s = color;
    }

    public void setBarBorderWidth(float width) {
        barBorderWidth = width;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }
}
