package numbers

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Rounding of shown values. */
object NumberUtils {
    /** [value] rounded as [pattern] shows it (e.g. "0.0" keeps one decimal), half up. */
    @JvmStatic
    fun round(value: Float, pattern: String): Float {
        val format = DecimalFormat(pattern, DecimalFormatSymbols(Locale.US))
        format.roundingMode = java.math.RoundingMode.HALF_UP
        return format.format(value.toDouble()).toFloat()
    }
}
