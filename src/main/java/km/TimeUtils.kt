package km

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Sizes as the map lists show them. */
object TimeUtils {
    /** A size (in M) with three decimals, a dot whatever the language: 5.0 gives "5.000". */
    @JvmStatic
    fun formatSize(size: Float): String = DecimalFormat("0.000", DecimalFormatSymbols(Locale.US)).format(size)
}
