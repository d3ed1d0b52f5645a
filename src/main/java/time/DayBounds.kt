package time

import com.dradanor.orunningplus.utils.DateUtils
import java.util.Date

/** The first and last second of a day, as the epoch seconds the health records' time fields hold. */
object DayBounds {
    /** 00:00:00 of the day of [date]. */
    @JvmStatic
    fun startOfDay(date: Date): Long = DateUtils.getStartOfDay(date).time / 1000

    /** 23:59:59 of the day of [date], so a query with <= takes the whole day. */
    @JvmStatic
    fun endOfDay(date: Date): Long = DateUtils.getEndOfDay(date).time / 1000

    /** startOfDay and endOfDay under the names the today detail page reads them by. */
    @JvmStatic
    fun getDayStart(date: Date): Long = startOfDay(date)

    @JvmStatic
    fun getDayEnd(date: Date): Long = endOfDay(date)
}
