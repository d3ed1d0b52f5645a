package ai

/** Bytes as hex text for the log. */
object h {
    /** Two upper-case hex digits a byte, e.g. 01 0A gives "010A". */
    @JvmStatic
    fun b(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02X", it) }
}
