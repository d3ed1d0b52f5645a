package com.dradanor.orunningplus.function.childAward

import com.dradanor.orunningplus.utils.LogUtils

/** Debug log lines made of a label and a value. */
object LogHelper {
    @JvmStatic
    fun logValue(label: String, value: Any?) {
        LogUtils.log(label + value)
    }
}
