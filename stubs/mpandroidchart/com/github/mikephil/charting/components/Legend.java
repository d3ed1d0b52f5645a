// Stand-in for MPAndroidChart's Legend: the labels and colours of the data sets under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public boolean wordWrapEnabled;
    public float formSize = 8f;

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public void setFormSize(float size) {
        formSize = size;
    }
}
