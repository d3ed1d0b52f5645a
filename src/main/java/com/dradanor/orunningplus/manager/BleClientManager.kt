package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.AppHelper
import com.dradanor.orunningplus.OSportApplication
import com.polidea.rxandroidble3.RxBleClient

/** Makes the app's BLE client (OSportApplication.bleClient) once, at the app's start. */
class BleClientManager {
    fun init() {
        if (OSportApplication.bleClient == null) {
            OSportApplication.bleClient = RxBleClient.create(AppHelper.getContext())
        }
    }
}

val bleClientManager: BleClientManager by lazy { BleClientManager() }
