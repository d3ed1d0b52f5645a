package calc

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Decimal arithmetic for the sport screens: exact division through BigDecimal, and rounding a
 * reading to two places for the voice reports.
 */
object MathUtils {

    /** [a] / [b] to ten decimal places. */
    @JvmStatic
    fun divide(a: Number, b: Number): Double {
        return BigDecimal(a.toString()).divide(BigDecimal(b.toString()), 10, RoundingMode.HALF_UP).toDouble()
    }

    /** [a] / [b], or 0 when [b] is 0. */
    @JvmStatic
    fun safeDivide(a: Number, b: Number): Double {
        if (b.toDouble() == 0.0) return 0.0
        return divide(a, b)
    }

    /** [value] rounded half up to two decimal places. */
    @JvmStatic
    fun toDouble(value: Number): Double {
        return BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
