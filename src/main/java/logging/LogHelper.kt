package logging

import com.dradanor.orunningplus.utils.LogUtils

/** Log lines built from a prefix and a value (bytes are logged as hex). */
object LogHelper {
    @JvmStatic
    fun log(tag: String, value: Any?) {
        LogUtils.log(tag + value)
    }

    @JvmStatic
    fun logConcat(tag: String, value: Any?) = log(tag, value)

    @JvmStatic
    fun print(tag: String, value: Any?) = log(tag, value)

    /** Appends the value to the builder and logs the builder. */
    @JvmStatic
    fun appendAndLog(value: Any?, builder: StringBuilder) {
        builder.append(value)
        LogUtils.log(builder.toString())
    }

    @JvmStatic
    fun appendAndLog(builder: StringBuilder, value: Any?, tag: String) {
        builder.append(value)
        LogUtils.log("$tag $builder")
    }

    @JvmStatic
    fun appendAndLog(value: Any?, prefix: String) {
        LogUtils.log(prefix + value)
    }

    @JvmStatic
    fun logInt(value: Int, builder: StringBuilder) = appendAndLog(value, builder)

    /** Appends the bytes as hex to the builder and logs it. */
    @JvmStatic
    fun logBytes(bytes: ByteArray?, builder: StringBuilder) {
        bytes?.forEach { builder.append(String.format("%02X", it)) }
        LogUtils.log(builder.toString())
    }

    @JvmStatic
    fun appendHexAndLog(bytes: ByteArray?, builder: StringBuilder) = logBytes(bytes, builder)
}
