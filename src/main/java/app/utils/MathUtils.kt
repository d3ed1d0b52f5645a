package app.utils

/** Rounding of measured values to whole numbers. */
object MathUtils {
    /** Rounds to the nearest whole number, halves up (72.5 gives 73). */
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)

    /** 16 bytes as a UUID string of 8-4-4-4-12 hex digits. */
    @JvmStatic
    fun toUuidString(bytes: ByteArray): String {
        val hex = bytes.joinToString("") { String.format("%02x", it) }
        return hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-" +
            hex.substring(16, 20) + "-" + hex.substring(20)
    }
}
