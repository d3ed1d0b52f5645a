package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/**
 * Stores the KCT watch's firmware answer on its device row: platform code, bracelet type and the
 * version (without its leading letter). The third argument is unused.
 */
class KctFirmwareInfoWrite(
    private val platformCode: Int,
    private val braceletType: Int,
    unused: Int,
    private val deviceInfo: DeviceInfoModel?,
    private val version: String
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val row = deviceInfo?.let { realm.findLatest(it) } ?: return
        row.setPlatformCode(platformCode.toString())
        row.setBraceletType(braceletType.toString())
        row.setVersion(version)
        row.setFirmwareVersion(version)
    }
}
