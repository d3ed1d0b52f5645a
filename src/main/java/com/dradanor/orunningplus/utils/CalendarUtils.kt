package com.dradanor.orunningplus.utils

/** Calendar sums. */
object CalendarUtils {
    /** The number of days in a month (1-12) of a year. */
    @JvmStatic
    fun daysInMonth(year: Int, month: Int): Int = DateUtils.getDaysOfMonth(month, year)
}
