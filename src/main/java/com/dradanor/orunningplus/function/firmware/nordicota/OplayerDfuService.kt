package com.dradanor.orunningplus.function.firmware.nordicota

import android.app.Activity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * The Nordic DFU service that sends a firmware package to the watch; its notification opens the
 * firmware update screen.
 */
class OplayerDfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity> = FirmwareUpdateActivity::class.java

    override fun isDebug(): Boolean = false
}
