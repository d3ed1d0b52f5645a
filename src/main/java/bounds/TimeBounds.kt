package bounds

import com.dradanor.orunningplus.utils.DateUtils
import java.util.Date

/**
 * The bounds of a date's day in epoch seconds, as the step records store their time.
 */
object TimeBounds {
    @JvmStatic
    fun lowerBound(date: Date): Long = DateUtils.getStartOfDay(date).time / 1000

    @JvmStatic
    fun upperBound(date: Date): Long = DateUtils.getEndOfDay(date).time / 1000
}
