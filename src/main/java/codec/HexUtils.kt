package codec

/** Hex text to bytes, under the name MainActivity uses; the work is app.util's hexToBytes. */
object HexUtils {
    @JvmStatic
    fun hexToBytes(hex: String): ByteArray = app.util.hexToBytes(hex)
}
