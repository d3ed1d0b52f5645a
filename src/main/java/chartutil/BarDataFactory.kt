package chartutil

import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

/** Bar chart data made from its data sets (the sleep month chart's). */
object BarDataFactory {
    @JvmStatic
    fun createBarData(dataSets: List<IBarDataSet>): BarData = BarData(dataSets)
}
