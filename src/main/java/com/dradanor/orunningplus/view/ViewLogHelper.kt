package com.dradanor.orunningplus.view

import com.dradanor.orunningplus.utils.LogUtils

/** Log lines of the home page's cards. */
object ViewLogHelper {
    /** Logs the line with two day counts joined by the separator. */
    @JvmStatic
    fun logDays(builder: StringBuilder, first: Int, second: Int, separator: String) {
        LogUtils.log(builder.append(first).append(separator).append(second).toString())
    }
}
