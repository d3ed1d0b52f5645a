package calendar

import java.util.Calendar
import java.util.Date

/**
 * Date fields read through one Calendar: setTime puts a date in it, clearTime drops the time of
 * day; the getters read the date given.
 */
object CalendarUtils {
    private val calendar: Calendar = Calendar.getInstance()

    @JvmStatic
    fun setTime(date: Date) {
        calendar.time = date
    }

    /** Midnight of the date's day (the calendar keeps it). */
    @JvmStatic
    fun clearTime(date: Date): Date {
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /** The day of the week counted from Sunday = 0. */
    @JvmStatic
    fun getDayOfWeek(date: Date): Int = at(date).get(Calendar.DAY_OF_WEEK) - 1

    @JvmStatic
    fun getYear(date: Date): Int = at(date).get(Calendar.YEAR)

    /** The month, 1 to 12. */
    @JvmStatic
    fun getMonth(date: Date): Int = at(date).get(Calendar.MONTH) + 1

    @JvmStatic
    fun getDay(date: Date): Int = at(date).get(Calendar.DAY_OF_MONTH)

    private fun at(date: Date): Calendar = Calendar.getInstance().apply { time = date }
}
