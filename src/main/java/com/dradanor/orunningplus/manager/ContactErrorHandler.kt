package com.dradanor.orunningplus.manager

/**
 * The error end of the contact sync with the FitCloud watch: the first commit's shared handler for
 * a failed contact send ([DeviceEventDispatcher.contactSendErrorHandler], mode 3), which logs it.
 */
object ContactErrorHandler {
    @JvmField
    val handler = DeviceEventDispatcher.contactSendErrorHandler
}
