package app.utils

/** The helpers of AppUtils.kt under the class name Java callers use. */
object AppUtils {
    @JvmStatic
    fun incrementMacAddress(address: String?): String = address.incrementMacAddress()
}
