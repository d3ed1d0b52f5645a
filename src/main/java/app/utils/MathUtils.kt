package app.utils

/** Rounding of measured values to whole numbers. */
object MathUtils {
    /** Rounds to the nearest whole number, halves up (72.5 gives 73). */
    @JvmStatic
    fun round(value: Float): Int = Math.round(value)

    /**
     * The 16-bit check of a watch packet over its first length bytes: CRC-16/CCITT (polynomial
     * 0x1021, starting from 0xFFFF).
     */
    @JvmStatic
    fun checksum(length: Int, data: ByteArray): Int {
        var crc = 0xFFFF
        for (i in 0 until length) {
            crc = crc xor ((data[i].toInt() and 0xFF) shl 8)
            repeat(8) {
                crc = if (crc and 0x8000 != 0) (crc shl 1) xor 0x1021 else crc shl 1
                crc = crc and 0xFFFF
            }
        }
        return crc
    }

    /** 16 bytes as a UUID string of 8-4-4-4-12 hex digits. */
    @JvmStatic
    fun toUuidString(bytes: ByteArray): String {
        val hex = bytes.joinToString("") { String.format("%02x", it) }
        return hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16) + "-" +
            hex.substring(16, 20) + "-" + hex.substring(20)
    }
}
