package logging

import com.dradanor.orunningplus.utils.LogUtils

/** Debug log lines built from a message and a value (the value is appended to the message). */
object LogPrinter {
    @JvmStatic
    fun print(value: Any?, message: StringBuilder) {
        LogUtils.log(message.append(value).toString())
    }

    @JvmStatic
    fun printWithNumber(value: Any?, message: StringBuilder) {
        LogUtils.log(message.append(value).toString())
    }

    @JvmStatic
    fun printWithValue(message: String, value: Any?) {
        LogUtils.log(message + value)
    }
}
