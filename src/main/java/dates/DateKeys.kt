package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Keys that are equal for two times of the same day. */
object DateKeys {
    /** The day of [date] as yyyy-MM-dd. */
    @JvmStatic
    fun dayKey(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
}
