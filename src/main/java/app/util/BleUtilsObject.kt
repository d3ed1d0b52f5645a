package app.util

/**
 * The watch link's stored values (the bound watch's name and address, the chip scheme, the
 * features it reported) under the name the Java and Kotlin callers use; hands on to the preference
 * helpers of this package.
 */
object BleUtils {
    @JvmStatic
    fun getPref(default: Any?, key: String): Any? = app.util.getPref(default, key)

    @JvmStatic
    fun putPref(value: Any, key: String) = app.util.putPref(value, key)

    @JvmStatic
    fun clearKey(key: String) = removePref(key)

    @JvmStatic
    fun getBindedName(): String? = app.util.getBindedName()

    @JvmStatic
    fun setBindedMac(mac: String) = app.util.setBindedMac(mac)

    @JvmStatic
    fun getChipScheme(): Int = app.util.getChipScheme()

    @JvmStatic
    fun setChipScheme(scheme: Int) = app.util.setChipScheme(scheme)
}
