package jj

import android.widget.TextView
import com.dradanor.db.model.EmoBreathModel
import com.dradanor.orunningplus.function.details.breathDetails.month.BreathingRateDetailsMonthFragment
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Calendar
import java.util.Date

/**
 * Told the month the breathing-rate month page moved to: the page shows the month's mean, highest
 * and lowest breathing rate.
 */
class DateChangeListener(private val fragment: BreathingRateDetailsMonthFragment) :
    DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        val start = DateUtils.getMonthStart(date)
        val end = Calendar.getInstance().apply { time = start; add(Calendar.MONTH, 1) }.time
        fragment.mBind.run { showBreathRange(start, Date(end.time - 1), primaryText1, primaryText2, primaryText3) }
    }
}

/**
 * The watch's breathing rates from start to end: their mean, the highest and the lowest ("--"
 * without readings); returns the latest row with a rate.
 */
fun showBreathRange(start: Date, end: Date, average: TextView, highest: TextView, lowest: TextView): EmoBreathModel? {
    val rows = HealthDataStore.queryEmoBreathInRange(DeviceManager.get().device().macAddress(), start, end)
        .filter { it.getBreathRate() > 0 }.sortedBy { it.getTime() }
    val values = rows.map { it.getBreathRate() }
    average.text = if (values.isEmpty()) "--" else values.average().toInt().toString()
    highest.text = values.maxOrNull()?.toString() ?: "--"
    lowest.text = values.minOrNull()?.toString() ?: "--"
    return rows.lastOrNull()
}
