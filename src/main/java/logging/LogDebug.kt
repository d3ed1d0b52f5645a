package logging

import com.dradanor.orunningplus.utils.LogUtils

/** Logs a labelled value at debug level. */
fun logDebug(label: String, value: Any?) {
    LogUtils.logDebug(label + value)
}
