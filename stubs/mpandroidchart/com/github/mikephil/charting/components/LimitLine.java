// Stand-in for MPAndroidChart's LimitLine: a line across the chart at one value, with a label.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class LimitLine extends ComponentBase {
    /** The value where the line is drawn. */
    public float f;
    /** The line width in pixels. */
    public float g = 2f;
    /** The line colour. */
    public int h = Color.rgb(237, 91, 91);
    /** The label's paint style. */
    public Paint.Style i = Paint.Style.FILL_AND_STROKE;
    /** The label. */
    public String j = "";
    /** The dash effect of the line, or null for a solid line. */
    public DashPathEffect k;
    /** Where the label stands: 0 left top, 1 left bottom, 2 right top, 3 right bottom. */
    public int l = 2;

    public LimitLine() {
    }

    public LimitLine(float limit) {
        f = limit;
    }

    public LimitLine(float limit, String label) {
        f = limit;
        j = label;
    }
}
