package dates

import java.util.Calendar
import java.util.Date

/** The year, month (1 to 12) and day of the month of a date. */
object DateParts {
    @JvmStatic
    fun getYear(date: Date): Int = field(date, Calendar.YEAR)

    @JvmStatic
    fun getMonth(date: Date): Int = field(date, Calendar.MONTH) + 1

    @JvmStatic
    fun getDay(date: Date): Int = field(date, Calendar.DAY_OF_MONTH)

    private fun field(date: Date, field: Int): Int = Calendar.getInstance().apply { time = date }.get(field)
}
