package clock

import com.dradanor.orunningplus.utils.DateUtils
import java.util.Date

/** The hour and minute of a time, and the clock's time now. */
object ClockUtils {
    @JvmStatic
    fun hourOf(date: Date): Int = DateUtils.getHour(date)

    @JvmStatic
    fun minuteOf(date: Date): Int = DateUtils.getMinute(date)

    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
