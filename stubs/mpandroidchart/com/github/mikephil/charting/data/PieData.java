// Stand-in for MPAndroidChart's PieData: one pie data set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {
    public PieData() {
        super();
    }

    public PieData(IPieDataSet dataSet) {
        super(dataSet);
    }

    public IPieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }

    public void setDataSet(IPieDataSet dataSet) {
        i.clear();
        i.add(dataSet);
        calcMinMax();
    }

    /** A pie highlight's x is the slice index. */
    @Override
    public Entry getEntryForHighlight(com.github.mikephil.charting.highlight.Highlight h) {
        IPieDataSet set = getDataSetByIndex(h.getDataSetIndex());
        int index = (int) h.getX();
        // Out-of-range indexes give null here; the library reads the entry unchecked from its one
        // data set.
        return set == null || index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    /** The sum of the slice values. */
    public float getYValueSum() {
        float sum = 0f;
        IPieDataSet set = getDataSetByIndex(0);
        if (set != null) {
            for (int n = 0; n < set.getEntryCount(); n++) sum += set.getEntryForIndex(n).getY();
        }
        return sum;
    }
}
