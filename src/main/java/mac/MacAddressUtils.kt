package mac

/** Bluetooth addresses as the watch commands take them. */
object MacAddressUtils {
    /** "AABBCCDDEEFF" (or already with colons) as "AA:BB:CC:DD:EE:FF". */
    @JvmStatic
    fun format(mac: String): String {
        val hex = mac.replace(":", "").uppercase()
        return hex.chunked(2).joinToString(":")
    }
}
