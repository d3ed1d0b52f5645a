package com.dradanor.orunningplus.function.connect

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * Reads a listed watch for its row in the smart device list: its name, address, device type and
 * whether it is the one connected and a ring. No picture address is stored, so [url] stays as it
 * is.
 */
class DeviceQueryCallback(
    private val name: Ref.ObjectRef<String?>,
    private val device: DeviceInfoManageModel?,
    private val address: Ref.ObjectRef<String?>,
    private val url: Ref.ObjectRef<String?>,
    private val isRing: Ref.BooleanRef,
    private val isConnected: Ref.BooleanRef,
    private val deviceType: Ref.ObjectRef<String?>
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val stored = realm.findLatest(device ?: return) ?: device
        name.element = stored.deviceName
        address.element = stored.bleAddress
        deviceType.element = stored.deviceType
        isConnected.element = stored.isCurrentConnected
        isRing.element = stored.deviceType.contains("RING", ignoreCase = true)
    }
}
