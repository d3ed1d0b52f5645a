package numbers

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Rounds numbers to the decimals that a pattern such as "0.0" or "0.00" shows. */
object NumberFormatter {

    /**
     * The value rounded as the DecimalFormat pattern shows it (12.345 with "0.00" gives 12.35 or
     * 12.34, as the float's exact value lies). The point is always '.', whatever the locale.
     */
    @JvmStatic
    fun format(value: Float, pattern: String): Float =
        DecimalFormat(pattern, DecimalFormatSymbols(Locale.US)).format(value.toDouble()).toFloat()

    /**
     * The number in text with exactly digits decimals, rounded half up ("1.25" with 1 gives "1.3").
     * Text that is not a number ("NaN") throws NumberFormatException.
     */
    @JvmStatic
    fun formatDecimal(digits: Int, text: String): String =
        BigDecimal(text).setScale(digits, RoundingMode.HALF_UP).toPlainString()
}
