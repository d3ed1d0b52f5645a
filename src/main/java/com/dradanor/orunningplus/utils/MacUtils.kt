package com.dradanor.orunningplus.utils

import app.utils.incrementMacAddress

/** MAC address helpers; they hand on to app.utils. */
object MacUtils {
    /** The address with its last byte one higher, wrapping without carry ("…:FF" gives "…:00"). */
    @JvmStatic
    fun incrementMacAddress(address: String?): String = address.incrementMacAddress()
}
