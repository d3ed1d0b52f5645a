package log

import com.dradanor.orunningplus.utils.LogUtils

/** Debug log lines made of a label and a value. */
object LogHelper {
    @JvmStatic
    fun print(label: String, value: Any?) {
        LogUtils.log(label + value)
    }
}
