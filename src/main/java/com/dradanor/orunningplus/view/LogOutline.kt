package com.dradanor.orunningplus.view

import com.dradanor.orunningplus.utils.LogUtils
import com.sxr.sdk.ble.keepfit.service.BluetoothLeService

/** Logs an exception with a message. */
object LogOutline {
    /** Appends the exception to the message and writes it to the watch service's log. */
    @JvmStatic
    fun logServiceException(e: Exception, message: StringBuilder, service: BluetoothLeService) {
        service.E(message.append(e).toString())
    }

    @JvmStatic
    fun logWithException(message: String, e: Exception) {
        LogUtils.error(message, e)
    }
}
