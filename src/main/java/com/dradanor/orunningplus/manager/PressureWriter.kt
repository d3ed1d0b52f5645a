package com.dradanor.orunningplus.manager

import com.dradanor.db.model.PressureModel
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Stores a stress level of the watch [mac] at [date] (seconds) unless one is stored for that time.
 * source tells where it came from (0 the history, 1 the timed measurements); both are stored alike.
 */
class PressureWriter(private val value: Int, private val source: Int, private val mac: String, private val date: Date) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val time = date.time / 1000
        if (realm.query(PressureModel::class, "mac == \$0 AND time == \$1", mac, time).find().isNotEmpty()) return
        realm.copyToRealm(PressureModel().apply {
            mac = this@PressureWriter.mac
            value = this@PressureWriter.value
            this.time = time
        })
    }
}
