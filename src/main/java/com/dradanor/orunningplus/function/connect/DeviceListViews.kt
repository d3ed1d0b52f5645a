package com.dradanor.orunningplus.function.connect

/**
 * The device list after a reload (DeviceListUpdater kind 0): the empty placeholder when there is
 * no device, then the rows.
 */
fun showDeviceList(activity: MySmartDevicesActivity) {
    UpdateEmptyViewCoroutine(activity).invoke()
}

/**
 * The device list after a connection change (DeviceListUpdater kind 1): the rows only.
 */
fun refreshDeviceList(activity: MySmartDevicesActivity) {
    RefreshDevicesCoroutine(activity).invoke()
}
