// Stand-in for MPAndroidChart's ChartData: the data sets of a chart and their bounds. The
// one-letter members are the names under which the app's code reaches them.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    /** The data sets. */
    public List<T> i;
    protected float yMax = -Float.MAX_VALUE;
    protected float yMin = Float.MAX_VALUE;
    protected float xMax = -Float.MAX_VALUE;
    protected float xMin = Float.MAX_VALUE;

    public ChartData() {
        i = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        i = new ArrayList<>(Arrays.asList(dataSets));
        calcMinMax();
    }

    @SuppressWarnings("unchecked")
    public ChartData(List<? extends T> dataSets) {
        i = dataSets == null ? new ArrayList<>() : (List<T>) dataSets;
        calcMinMax();
    }

    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T set : i) {
            if (set == null || set.getEntryCount() == 0) continue;
            yMax = Math.max(yMax, set.getYMax());
            yMin = Math.min(yMin, set.getYMin());
            xMax = Math.max(xMax, set.getXMax());
            xMin = Math.min(xMin, set.getXMin());
        }
    }

    /** The bounds are taken again from the sets. */
    public void notifyDataChanged() {
        for (T set : i) {
            if (set instanceof DataSet) ((DataSet<?>) set).calcMinMax();
        }
        calcMinMax();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= i.size() ? null : i.get(index);
    }

    public int getDataSetCount() {
        return i.size();
    }

    public List<T> getDataSets() {
        return i;
    }

    public void addDataSet(T set) {
        // A null set is added here; the library's addDataSet ignores null.
        i.add(set);
        calcMinMax();
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : i) count += set.getEntryCount();
        return count;
    }

    /** Every set takes the formatter. */
    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : i) {
            if (set instanceof BaseDataSet) ((BaseDataSet<?>) set).setValueFormatter(formatter);
        }
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : i) {
            if (set instanceof BaseDataSet) ((BaseDataSet<?>) set).setDrawValues(enabled);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : i) {
            if (set instanceof BaseDataSet) ((BaseDataSet<?>) set).setValueTextColor(color);
        }
    }

    public void setValueTextSize(float size) {
        for (T set : i) {
            if (set instanceof BaseDataSet) ((BaseDataSet<?>) set).setValueTextSize(size);
        }
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : i) {
            if (set instanceof BaseDataSet) ((BaseDataSet<?>) set).setHighlightEnabled(enabled);
        }
    }

    /** The entry that a highlight points at, or null. */
    public Entry getEntryForHighlight(com.github.mikephil.charting.highlight.Highlight h) {
        T set = getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        // Only an exact x match is found, the first in set order; the library asks the set for the
        // entry nearest the highlight's x and y.
        for (int n = 0; n < set.getEntryCount(); n++) {
            Entry e = set.getEntryForIndex(n);
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }
}
