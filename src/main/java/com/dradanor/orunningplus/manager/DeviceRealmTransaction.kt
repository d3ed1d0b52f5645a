package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/**
 * A write on a device's row; kind 1 records a successful connection: the mac it connected with,
 * the connected flag and the connect time (seconds).
 */
class DeviceRealmTransaction(
    private val model: DeviceInfoModel,
    private val mac: String,
    private val kind: Int
) : Function1<MutableRealm, Any?> {
    override fun invoke(realm: MutableRealm): Any? {
        val row = realm.findLatest(model) ?: return null
        when (kind) {
            1 -> {
                row.setMac(mac)
                row.setConnected(true)
                row.setConnectTime(System.currentTimeMillis() / 1000)
            }
        }
        return null
    }
}
