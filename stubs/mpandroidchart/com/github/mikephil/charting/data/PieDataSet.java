// Stand-in for MPAndroidChart's PieDataSet: slices with their spacing and selection shift.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    /** The space between slices, in pixels. */
    public int s = 0;
    /** The colour of the value lines (0 draws none). */
    public int t = 0xff000000;
    /** The length of the value line's first part, in percent of the radius. */
    public float v = 75f;
    /** How far a selected slice moves out, in pixels. */
    public float selectionShift = 18f;
    public boolean automaticallyDisableSliceSpacing;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Turns on the automatic dropping of the slice space for thin slices (generated name). */
    public void q() {
        automaticallyDisableSliceSpacing = true;
    }

    /** setSelectionShift under its generated name. */
    public void r(float shift) {
        selectionShift = shift;
    }

    public void setSliceSpace(float space) {
        s = (int) space;
    }

    public void setSelectionShift(float shift) {
        r(shift);
    }

    public void setValueLineColor(int color) {
        t = color;
    }

    public void setValueLinePart1Length(float length) {
        v = length;
    }
}
