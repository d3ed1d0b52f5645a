package com.dradanor.orunningplus.manager

import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * The KCT watch's temperature history write: one history record a day (the record writer's
 * history kind); written is set when this record is stored.
 */
class KctTempHistoryWrite(
    private val mac: String,
    private val date: Date,
    private val value: Float,
    private val written: kotlin.jvm.internal.Ref.BooleanRef,
    private val week: Int
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val before = realm.query(com.dradanor.db.model.TempModel::class, "mac == \$0 AND isHistory == true", mac).find().size
        WriteRecordAction(mac, date, value, week, 0).invoke(realm as MutableRealm)
        written.element = realm.query(com.dradanor.db.model.TempModel::class, "mac == \$0 AND isHistory == true", mac).find().size > before
    }
}
