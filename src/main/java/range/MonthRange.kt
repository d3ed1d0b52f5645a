package range

import com.dradanor.orunningplus.utils.DateUtils
import java.util.Calendar
import java.util.Date

/**
 * The first and last second of a date's month, in seconds as the watch's records keep their
 * time, for queries on a month.
 */
object MonthRange {
    @JvmStatic
    fun startOfMonth(date: Date): Long = DateUtils.getMonthStart(date).time / 1000L

    @JvmStatic
    fun endOfMonth(date: Date): Long {
        val next = Calendar.getInstance()
        next.time = DateUtils.getMonthStart(date)
        next.add(Calendar.MONTH, 1)
        return next.timeInMillis / 1000L - 1
    }
}
