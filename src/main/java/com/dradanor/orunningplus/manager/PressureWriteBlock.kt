/*
 * Inserts one PressureModel for a mac and a time when used as a Realm write block, storing the
 * time as epoch seconds. In mode 0 it skips the insert if a row already has the same mac, time and
 * value, and after inserting it posts UPDATE_TYPE_PRESSURE. Every other mode skips the insert if a
 * row has the same mac and time, whatever the value, and posts nothing.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.PressureModel
import event.EventMessage
import io.realm.kotlin.MutableRealm
import java.util.Date

class PressureWriteBlock(
    val value: Int,
    val mode: Int,
    val mac: String,
    val time: Date
) :
    (MutableRealm) -> Unit  {

    override fun invoke(it: MutableRealm) {
        when (mode) {
            0 -> {
                // Milliseconds are divided down to whole seconds, so 1_700_000_000_123 ms becomes
                // 1_700_000_000. In this mode a different value in that same second still inserts
                // a second row.
                if (it.query(PressureModel::class,"mac = $0 AND time == $1 AND value == $2", mac,
                        time.time / 1000,value).find().toList().isEmpty()){
                    PressureModel().apply {
                        mac = this@PressureWriteBlock.mac
                        time = this@PressureWriteBlock.time.time / 1000
                        value = this@PressureWriteBlock.value
                    }.let { model -> it.copyToRealm(model) }
                    // The event is posted from inside the write block, so it fires before the
                    // transaction commits.
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage().apply { type = "UPDATE_TYPE_PRESSURE" })
                }
            }
            else -> {
                if (it.query(PressureModel::class,
                        "mac == $0 AND time == $1", mac,
                        time.time / 1000
                    ).find().toList().isEmpty()
                ) {
                    PressureModel().apply {
                        mac = this@PressureWriteBlock.mac
                        time = this@PressureWriteBlock.time.time / 1000
                        value = this@PressureWriteBlock.value
                    }.let { model -> it.copyToRealm(model) }
                }
            }
        }
    }
}
