package com.dradanor.orunningplus.function.childAward

import com.dradanor.orunningplus.utils.LogUtils

/** Logs a message built in a StringBuilder, with a suffix. */
object AwardLog {
    @JvmStatic
    fun logJoined(builder: StringBuilder, suffix: String) {
        LogUtils.log(builder.append(suffix).toString())
    }
}
