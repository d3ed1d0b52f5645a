package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm

/**
 * Stores the watch's battery on its record: the level and the charge state (0 none, 1 full, 2
 * charging). A record not in the database (an unsaved one) is left alone. repeatable is the
 * caller's flag (1), not stored.
 */
class UpdateBatteryTransaction(
    private val model: DeviceInfoModel,
    private val level: kotlin.jvm.internal.Ref.IntRef,
    private val chargeState: Int,
    private val repeatable: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val latest = realm.findLatest(model) ?: return
        latest.battery = level.element
        latest.chargeState = chargeState
    }
}
