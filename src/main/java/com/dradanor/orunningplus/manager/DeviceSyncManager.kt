package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel

/** Holds the stored record of the device being synced; the digest write marks it. */
class DeviceSyncManager {
    var deviceInfo: DeviceInfoModel? = null
}
