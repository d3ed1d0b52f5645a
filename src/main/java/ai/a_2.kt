package ai

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date parsing for the watch's answers. */
object a_2 {
    /** The date in text, read with pattern; null when it does not match. */
    @JvmStatic
    fun w(text: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)
    } catch (e: ParseException) {
        null
    }
}
