package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/**
 * A write on the KCT watch's device row with the values of its answer; kind 5 is the battery
 * level (values[0]). deviceStore holds the device row (DeviceInfoModel) read before the write.
 */
class KctDeviceRowWrite(
    private val kind: Int,
    private val deviceStore: kotlin.jvm.internal.Ref.ObjectRef<Any>,
    private val values: Array<Any?>
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val device = deviceStore.element as? DeviceInfoModel ?: return
        val row = realm.findLatest(device) ?: return
        when (kind) {
            5 -> row.setBattery(values[0].toString().toInt())
        }
    }
}
