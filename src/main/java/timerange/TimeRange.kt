/*
 * Each public method uses first to get midnight on day 1 of the date's month or year, in the
 * default time zone. start converts that to epoch seconds, and end moves it one period on and
 * subtracts one second.
 */
package timerange

import java.util.Calendar
import java.util.Date

/** The first and last second (epoch seconds) of the month or year a date falls in. */
object TimeRange {
    @JvmStatic
    fun monthStart(date: Date): Long = start(date, Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun monthEnd(date: Date): Long = end(date, Calendar.MONTH, Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun yearStart(date: Date): Long = start(date, Calendar.DAY_OF_YEAR)

    @JvmStatic
    fun yearEnd(date: Date): Long = end(date, Calendar.YEAR, Calendar.DAY_OF_YEAR)

    /**
     * The day field must match the period that end adds to: DAY_OF_MONTH goes with MONTH, and
     * DAY_OF_YEAR goes with YEAR.
     */
    private fun first(date: Date, dayField: Int): Calendar = Calendar.getInstance().apply {
        time = date
        set(dayField, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun start(date: Date, dayField: Int): Long = first(date, dayField).timeInMillis / 1000

    /**
     * In a 30-day month, day 1 at 00:00:00 plus one month is the next month's day 1, and minus 1 s
     * is day 30 at 23:59:59.
     */
    private fun end(date: Date, periodField: Int, dayField: Int): Long =
        first(date, dayField).apply { add(periodField, 1) }.timeInMillis / 1000 - 1
}
