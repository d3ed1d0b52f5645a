package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.DeviceInfoManageModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * A write on the managed device rows, chosen by [kind]. Kind 2 stores [time] (milliseconds) as the
 * AGPS update time, in seconds, on the row of the device whose address is [address]; no row, no
 * change.
 */
class RealmWriteTask(val kind: Int, val time: Long, val address: String) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        when (kind) {
            2 -> realm.query<DeviceInfoManageModel>("bleAddress == $0", address).first().find()?.let {
                it.agpsUpdateTime = time / 1000
            }
        }
    }
}
