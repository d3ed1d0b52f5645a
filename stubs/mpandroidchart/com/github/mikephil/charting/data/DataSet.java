// Stand-in for MPAndroidChart's DataSet: the entries of one data set and their bounds.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    /** The entries. */
    public List<T> k;
    protected float yMax = -Float.MAX_VALUE;
    protected float yMin = Float.MAX_VALUE;
    protected float xMax = -Float.MAX_VALUE;
    protected float xMin = Float.MAX_VALUE;

    public DataSet(List<T> entries, String label) {
        super(label);
        k = entries == null ? new ArrayList<>() : entries;
        calcMinMax();
    }

    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T e : k) {
            if (e == null) continue;
            yMax = Math.max(yMax, e.getY());
            yMin = Math.min(yMin, e.getY());
            xMax = Math.max(xMax, e.getX());
            xMin = Math.min(xMin, e.getX());
        }
    }

    public List<T> getEntries() {
        return k;
    }

    public List<T> getValues() {
        return k;
    }

    /** Replaces the entries. */
    public void setEntries(List<T> entries) {
        k = entries == null ? new ArrayList<>() : entries;
        calcMinMax();
    }

    public void setValues(List<T> entries) {
        setEntries(entries);
    }

    public boolean addEntry(T e) {
        // A null entry is added here; the library's addEntry returns false for null and leaves the
        // list unchanged.
        boolean added = k.add(e);
        calcMinMax();
        return added;
    }

    public void clear() {
        k.clear();
        calcMinMax();
    }

    @Override
    public int getEntryCount() {
        return k.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return k.get(index);
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }
}
