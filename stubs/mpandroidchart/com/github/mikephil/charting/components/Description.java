// Stand-in for MPAndroidChart's Description: a text drawn in a corner of the chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /** The text. */
    public String f = "Description Label";

    public String getText() {
        return f;
    }

    public void setText(String text) {
        f = text;
    }
}
