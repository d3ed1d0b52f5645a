// Stand-in for MPAndroidChart's LineDataSet: the line's width, circles and fill.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /** Whether circles are drawn on the points. */
    public boolean F = true;
    /** Whether the circles have a hole. */
    public boolean G = true;
    /** Whether the area under the line is filled. */
    public boolean x = false;
    /** The fill's alpha, 0 to 255. */
    public int v = 85;
    /** The drawing mode: 0 linear, 1 stepped, 2 cubic, 3 horizontal bezier. */
    public int y = 0;
    public List<Integer> circleColors = new ArrayList<>();
    public float circleRadius = 4f;
    public float lineWidth = 1f;
    public int fillColor = Color.rgb(140, 234, 255);

    public LineDataSet(List<Entry> entries) {
        this(entries, "DataSet");
    }

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    public void setCircleColor(int color) {
        circleColors.clear();
        circleColors.add(color);
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setDrawCircles(boolean enabled) {
        F = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        G = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        x = enabled;
    }

    public void setFillAlpha(int alpha) {
        v = alpha;
    }

    public int getCircleColor(int index) {
        return circleColors.get(index % circleColors.size());
    }
}
