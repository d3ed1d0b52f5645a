package logtext

import com.dradanor.orunningplus.utils.LogUtils

/** Logs a number after its label. */
object ValueLog {
    @JvmStatic
    fun log(value: Int, label: String) {
        LogUtils.log(label + value)
    }
}
