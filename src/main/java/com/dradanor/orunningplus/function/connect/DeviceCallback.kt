package com.dradanor.orunningplus.function.connect

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm

/**
 * A write block of the device list. mode 2 deletes a stored device that is not the selected one
 * and takes it out of the list the screen shows.
 */
class DeviceCallback(
    private val mode: Int,
    private val device: DeviceInfoManageModel,
    private val activity: MySmartDevicesActivity
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        when (mode) {
            else -> {
                realm.findLatest(device)?.let { realm.delete(it) }
                activity.deviceList.remove(device)
            }
        }
    }
}
