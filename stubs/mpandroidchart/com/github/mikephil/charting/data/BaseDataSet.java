// Stand-in for MPAndroidChart's BaseDataSet: label, colours and value drawing of a data set. The
// one-letter members are the names under which the app's code reaches them.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {
    /** The colours, one a bar/slice, repeated when there are fewer than entries. */
    public List<Integer> a = new ArrayList<>();
    /** Whether the values are drawn as text. */
    public boolean g = true;
    public String label = "DataSet";
    public int valueTextColor = Color.BLACK;
    public float valueTextSize = 17f;
    public ValueFormatter valueFormatter;
    public boolean visible = true;
    public boolean highlightEnabled = true;

    public BaseDataSet() {
        a.add(Color.rgb(140, 234, 255));
    }

    public BaseDataSet(String label) {
        this();
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<Integer> getColors() {
        return a;
    }

    @Override
    public int getColor() {
        return a.get(0);
    }

    @Override
    public int getColor(int index) {
        return a.get(index % a.size());
    }

    public void setColor(int color) {
        a.clear();
        a.add(color);
    }

    public void setColors(List<Integer> colors) {
        a = colors;
    }

    public void setColors(int... colors) {
        a = new ArrayList<>();
        for (int c : colors) a.add(c);
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return g;
    }

    public void setDrawValues(boolean enabled) {
        g = enabled;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /**
     * Stored as given; the library converts the size from dp to pixels.
     */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    /**
     * Null is stored here; the library ignores a null formatter.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Null when unset; the library hands out its default formatter instead.
     */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
