// Stand-in for MPAndroidChart's PercentFormatter under its generated name (a4.b): a value with
// one decimal and a percent sign.
package a4;

import java.text.DecimalFormat;

public class b extends e {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
