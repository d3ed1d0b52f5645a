package ij

import com.dradanor.orunningplus.function.details.breathDetails.day.BreathingRateDetailsDayFragment
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import jj.showBreathRange
import java.util.Date

/**
 * Told the day the breathing-rate day page moved to: the page shows that day's latest breathing
 * rate with its time, and the day's mean, highest and lowest ([showBreathRange]).
 */
class DateChangeListener(private val fragment: BreathingRateDetailsDayFragment) :
    DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val start = DateUtils.getStartOfDay(date)
        fragment.mBind.run {
            val latest = showBreathRange(start, Date(start.time + 86_399_999), primaryText2, primaryText3, primaryText4)
            primaryText1.text = latest?.getBreathRate()?.toString() ?: "--"
            secondaryText1.text = if (latest == null) "--:--" else DateUtils.format("HH:mm", Date(latest.getTime() * 1000))
        }
    }
}
