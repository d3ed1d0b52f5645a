package com.huawei.hms.locationSdk

import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.DeviceManager2
import event.EventMessage

/**
 * A delayed step of the watch connection (a task the shrinker left under this generated name in
 * the location SDK's package). Kind 4, after a dial push on a watch with dial versions: the dial
 * pages reload the watch's dials ("UPDATE_TYPE_DIAL"). Kind 2, when the connect
 * screen's scan time is up: the scan stops ("SCAN_STOP"). Kind 3, when the firmware screen's
 * version check got no answer in time: the screen is told ("firmware_request_timed_out"). Kind 9,
 * after a connection: the watch's battery is asked for.
 */
class WatchDelayedStep(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                DeviceManager2.instance.stopScanDevice()
                org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("SCAN_STOP", null))
            }
            3 -> org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("firmware_request_timed_out", null))
            4 -> org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage("UPDATE_TYPE_DIAL", null))
            else -> DeviceManager.getInstance().operationView?.queryPower()
        }
    }
}
