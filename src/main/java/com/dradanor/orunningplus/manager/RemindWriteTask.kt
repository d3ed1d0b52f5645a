/*
 * Replaces the type-3 remind record of one device inside a write transaction. It deletes every
 * RemindModel matching the bleMac and type 3, then copies a new one built from the constructor
 * values and returns the managed result, so this path leaves exactly one such record per device.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

class RemindWriteTask(
    val bleMac: String,
    val enabled: Boolean,
    val startHour: Int,
    val endHour: Int,
    val interval: Int,
    val duration: Int,
) : Function1<MutableRealm, RemindModel> {
    override fun invoke(realm: MutableRealm): RemindModel {
        realm.delete(
            realm.query(
                RemindModel::class,
                "bleMac == $0 AND type == $1",
                bleMac,
                3,
            ).find()
        )
        return realm.copyToRealm(
            RemindModel().apply {
                this.bleMac = this@RemindWriteTask.bleMac
                this.issend = true
                this.type = 3
                this.enable = enabled
                this.startHour = this@RemindWriteTask.startHour
                this.endHour = this@RemindWriteTask.endHour
                this.frequency = interval
                this.duration = this@RemindWriteTask.duration
                // Fields the constructor does not supply get fixed values: zero persist and max
                // durations and empty days.
                this.persistDuration = 0
                this.days = ""
                this.maxDuration = 0
            },
            updatePolicy = UpdatePolicy.ERROR,
        )
    }
}
