package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ZdDialModel
import io.realm.kotlin.MutableRealm

/**
 * Stores the sent custom face for the watch, replacing the one stored under the same id; the
 * store itself is the face screen's write block (DialElementWriter).
 */
class SaveDialModelTransaction(
    private val dial: ZdDialModel,
    private val dialId: Long,
    private val device: DeviceInfoModel
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.delete(realm.query(ZdDialModel::class, "dialId == $0 AND mac == $1", dialId, device.bleAddress).find())
        dial.mac = device.bleAddress
        DialElementWriter(dial, dialId, device).invoke(realm)
    }
}
