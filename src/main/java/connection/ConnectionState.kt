package connection

import com.dradanor.orunningplus.function.details.distanceDeatails.month.DistanceDetailMonthFragment
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A tap on the distance month chart (kind 26): the bar's distance and its day go to the latest
 * distance and date (the day of the month) texts; on the step day chart (kind 2) the bar's steps
 * and its hour go to the latest steps and hour texts. Clearing the selection leaves them as they are.
 */
class ConnectionState(private val fragment: Any, private val kind: Int) :
    OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry, h: Highlight) {
        if (kind == 2) {
            (fragment as StepDetailDayFragment).mBind.tvLatestSteps.text = e.y.toInt().toString()
            fragment.mBind.tvLatestHour.text = String.format(Locale.US, "%02d:00", e.x.toInt())
            return
        }
        (fragment as DistanceDetailMonthFragment).mBind.tvLatestDistance.text = DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(e.y.toDouble())
        fragment.mBind.tvLatestDate.text = e.x.toInt().toString()
    }

    override fun onNothingSelected() {
    }
}
