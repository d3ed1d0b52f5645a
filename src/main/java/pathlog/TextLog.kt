package pathlog

import com.dradanor.orunningplus.utils.LogUtils

/** Logs a text after its label. */
object TextLog {
    @JvmStatic
    fun log(label: String, text: String) {
        LogUtils.info(label + text)
    }
}
