// Stand-in for MPAndroidChart's BarBuffer: four floats a bar (left, top, right, bottom) in
// values, which the renderer turns into pixels.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    /** The bars' corners. */
    public float[] b;
    /** The bar width in x-axis units. */
    public float d = 1f;
    public float phaseY = 1f;

    public BarBuffer(int size) {
        b = new float[size];
    }

    /** feed under its generated name: fills the buffer from the set's entries. */
    public void b(IBarDataSet set) {
        int count = set.getEntryCount();
        if (b.length != count * 4) b = new float[count * 4];
        float half = d / 2f;
        for (int n = 0; n < count; n++) {
            BarEntry e = set.getEntryForIndex(n);
            float y = e.getY() * phaseY;
            b[n * 4] = e.getX() - half;
            b[n * 4 + 1] = y >= 0 ? y : 0;
            b[n * 4 + 2] = e.getX() + half;
            b[n * 4 + 3] = y <= 0 ? y : 0;
        }
    }
}
