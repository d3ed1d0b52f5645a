package ai

import com.dradanor.orunningplus.utils.DateUtils
import java.util.Date

/** Midnight of the date's day. */
fun Date.startOfDay(): Date = DateUtils.getStartOfDay(this)

/** The day of the week, Sunday = 1 (as Calendar counts). */
val Date.weekDay: Int
    get() = DateUtils.getDayOfWeek(this)

/** The day of the month, 1 to 31. */
val Date.dayOfMonth: Int
    get() = DateUtils.getDay(this)
