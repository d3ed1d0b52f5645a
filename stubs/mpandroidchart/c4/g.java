// Stand-in for MPAndroidChart's LineDataProvider under its generated name (c4.g): what the line
// renderer reads from its chart.
package c4;

import com.github.mikephil.charting.data.LineData;

public interface g {
    LineData getLineData();
}
