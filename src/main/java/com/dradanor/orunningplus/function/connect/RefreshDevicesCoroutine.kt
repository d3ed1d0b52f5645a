/*
 * Leaves the root screen state and hands the activity's current deviceList to its adapter.
 */
package com.dradanor.orunningplus.function.connect

class RefreshDevicesCoroutine(val activity: MySmartDevicesActivity) {

    operator fun invoke() {
        activity.isRootScreen = false
        activity.deviceAdapter.setNewData(activity.deviceList)
    }
}
