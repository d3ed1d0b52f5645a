package ai

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as text in a given pattern, in the phone's locale and time zone. */
object DateFormatUtils {
    @JvmStatic
    fun format(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
