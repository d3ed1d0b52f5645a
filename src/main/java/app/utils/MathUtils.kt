package app.utils

/** Rounding of measured values to whole numbers. */
object MathUtils {
    /** Rounds to the nearest whole number, halves up (72.5 gives 73). */
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)
}
