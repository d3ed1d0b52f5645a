package listener

import com.dradanor.orunningplus.function.details.sleepDetails.day.SleepDetailDayFragment
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * A tap on a day of the sleep day page's last-seven-days chart (kind 7): the week's sleep text
 * shows that day's sleep, its deep and light (with REM) segments, in hours and minutes.
 */
class ChartSelectListener(private val fragment: SleepDetailDayFragment, private val kind: Int) :
    OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry, h: Highlight) {
        val minutes = (e as BarEntry).yVals?.take(2)?.sum()?.toInt() ?: e.y.toInt()
        fragment.mBind.tvAverageSleepValueWeek.text =
            "${minutes / 60} ${fragment.hourUnit} ${minutes % 60} ${fragment.minuteUnit}"
    }

    override fun onNothingSelected() {
    }
}
