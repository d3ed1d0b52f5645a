package com.dradanor.orunningplus.manager

/** The connection to the watch under the name the VallaTia home screen uses. */
object Boss {
    @JvmStatic
    fun getInstance(): DeviceManager2 = DeviceManager2.instance
}
