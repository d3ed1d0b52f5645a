package format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Number and date formatting of the sport lists. */
object FormatUtils {
    /** a / b, or 0 when b is 0. */
    @JvmStatic
    fun divide(a: Float, b: Long): Double = if (b == 0L) 0.0 else a.toDouble() / b

    /** The date in the pattern (such as "MM-dd HH:mm"). */
    @JvmStatic
    fun formatDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}
