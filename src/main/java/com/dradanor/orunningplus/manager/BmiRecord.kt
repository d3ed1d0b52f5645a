package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BodyCompositionModel
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Stores a BMI the watch measured (mac, time in seconds) unless one is stored for that time;
 * written is set when a record was added. week takes the caller's flag, as the other health writers.
 */
class BmiRecord(
    private val mac: String,
    private val date: Date,
    private val bmi: Float,
    private val written: kotlin.jvm.internal.Ref.BooleanRef,
    private val flag: Int,
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val time = date.time / 1000
        if (realm.query(BodyCompositionModel::class, "mac == \$0 AND time == \$1", mac, time).find().isNotEmpty()) return
        realm.copyToRealm(BodyCompositionModel().apply {
            this.mac = this@BmiRecord.mac
            this.time = time
            this.bmi = this@BmiRecord.bmi
            this.isHistory = true
            this.week = flag
        })
        written.element = true
    }
}
