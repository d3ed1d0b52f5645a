package com.dradanor.orunningplus.manager.jring

import com.sxr.sdk.ble.keepfit.service.BluetoothLeService

/**
 * The app's KeepFit service, which [com.dradanor.orunningplus.manager.JRingManager] binds: the
 * KeepFit SDK's service, which links the J ring and reports it to the callback registered with it.
 */
class SampleBleService : BluetoothLeService()
