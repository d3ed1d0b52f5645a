package logging

import com.dradanor.orunningplus.utils.LogUtils

/** Errors worth a line in the log. */
object ErrorLog {
    @JvmStatic
    fun logError(message: String, detail: String?) {
        LogUtils.error(message + detail)
    }
}
