package com.dradanor.orunningplus.view

import android.widget.TextView
import com.sxr.sdk.ble.keepfit.service.BluetoothLeService

/** Small helpers for texts: joined texts on a view, and an exception logged by the watch service. */
object ViewHelpers {
    /** Shows the four parts joined, e.g. "- ", "h", " - ", "min" as "- h - min". */
    @JvmStatic
    fun setJoinedText(first: String, second: String?, third: String, fourth: String?, view: TextView) {
        view.text = first + second + third + fourth
    }

    /** Appends the exception to the message and writes it to the service's log. */
    @JvmStatic
    fun appendAndLog(e: Exception, message: StringBuilder, service: BluetoothLeService) {
        message.append(e)
        service.E(message.toString())
    }
}
