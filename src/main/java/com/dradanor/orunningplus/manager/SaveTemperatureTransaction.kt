package com.dradanor.orunningplus.manager

import com.dradanor.db.model.TempModel
import io.realm.kotlin.MutableRealm
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Stores a history body temperature of the watch (mac, time in seconds) unless one is stored for
 * that time; saved is set when a record was added. week takes the caller's flag, as the other
 * health writers.
 */
class SaveTemperatureTransaction(
    private val mac: String,
    private val date: Date,
    private val value: Float,
    private val saved: Ref.BooleanRef,
    private val flag: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val time = date.time / 1000
        if (realm.query(TempModel::class, "mac == \$0 AND time == \$1 AND isHistory == \$2", mac, time, true).find().isNotEmpty()) return
        realm.copyToRealm(TempModel().apply {
            this.mac = this@SaveTemperatureTransaction.mac
            this.time = time
            tempValue = this@SaveTemperatureTransaction.value
            week = flag
            isHistory = true
        })
        saved.element = true
    }
}
