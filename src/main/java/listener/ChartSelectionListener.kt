package listener

import android.widget.RelativeLayout
import com.dradanor.orunningplus.function.details.oslSleepDetails.month.SleepDetailMonthFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import kotlin.jvm.internal.Ref

/**
 * Kind 8: a tap on a day's bar of the OSL sleep month chart shows that day's sleep (its minutes as
 * hours and minutes) and time range from the page's sleepDataList; a day without sleep shows "-"
 * and "--". The tapped index is kept in [selectedIndex].
 */
class ChartSelectionListener(
    private val container: RelativeLayout,
    private val fragment: SleepDetailMonthFragment,
    private val selectedIndex: Ref.ObjectRef<Any>,
    private val chart: BarChart,
    private val kind: Int
) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry, h: Highlight) {
        container.removeAllViews()
        val index = e.x.toInt()
        selectedIndex.element = index
        val day = fragment.sleepDataList.getOrNull(index) ?: return
        val bind = fragment.getMBind()
        if (day.first == 0) {
            bind.tvSelectedHours.text = "-"
            bind.tvSelectedMinutes.text = "-"
            bind.tvSelectedTimeRange.text = "--"
        } else {
            bind.tvSelectedHours.text = (day.first / 60).toString()
            bind.tvSelectedMinutes.text = (day.first % 60).toString()
            bind.tvSelectedTimeRange.text = day.second
        }
    }

    override fun onNothingSelected() {
    }
}
