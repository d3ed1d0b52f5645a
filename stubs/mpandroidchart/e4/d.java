// Stand-in for MPAndroidChart's OnChartValueSelectedListener under its generated name (e4.d):
// k is onValueSelected and m is onNothingSelected.
package e4;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public interface d extends OnChartValueSelectedListener {
    void k(Entry e, Highlight h);

    void m();

    @Override
    default void onValueSelected(Entry e, Highlight h) {
        k(e, h);
    }

    @Override
    default void onNothingSelected() {
        m();
    }
}
