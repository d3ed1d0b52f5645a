package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * A write on the device's row; kind 0 stores the battery level the watch reported and its
 * charging state (0 not charging, 1 full, 2 charging).
 */
class DeviceInfoWriteAction(
    private val model: DeviceInfoModel,
    private val battery: Ref.IntRef,
    private val state: Int,
    private val kind: Int
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val row = realm.findLatest(model) ?: return null
        when (kind) {
            0 -> {
                row.setBattery(battery.element)
                row.setChargeState(state)
            }
        }
        return null
    }
}
