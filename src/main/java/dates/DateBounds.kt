package dates

import com.dradanor.orunningplus.utils.DateUtils
import time.DayBounds
import java.util.Date

/** The first second of this date's day, in epoch seconds (DayBounds.startOfDay). */
fun Date.startOfDay(): Long = DayBounds.startOfDay(this)

/** The last second of this date's day, in epoch seconds (DayBounds.endOfDay). */
fun Date.endOfDay(): Long = DayBounds.endOfDay(this)

/** The first second of this date's week (DateUtils.startOfWeek, weeks from Sunday), in epoch seconds. */
fun Date.startOfWeek(): Long = DateUtils.startOfWeek(this).time / 1000
