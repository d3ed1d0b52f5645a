/*
 * Writes one health measurement into Realm during a write transaction and picks the model by
 * healthIndex as marked on each branch. Index 0 always inserts a non-history heart-rate row and
 * returns the managed copy. Every other index first looks for a history row with the same mac,
 * value and second, inserts only when none exists, and returns Unit. Timestamps are stored as
 * whole seconds taken from Date.time.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.FatigueModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.HrvModel
import com.dradanor.db.model.PAIModel
import com.dradanor.db.model.RestingHrModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date

/**
 * 处理健康指标数据插入
 */
internal class HealthRecordWriter(
    private val value: Int, private val mac: String,
    private val week: Int, private val date: Date,
    private val healthIndex: Int,
) : (MutableRealm) -> Any? {
    /** Set when the blood-oxygen form added its row. */
    private var written: kotlin.jvm.internal.Ref.BooleanRef? = null

    /** The blood-oxygen history form (index 1) as the CRP ring's callbacks call it. */
    constructor(mac: String, value: Int, date: Date, written: kotlin.jvm.internal.Ref.BooleanRef, week: Int) : this(value, mac, week, date, 1) {
        // Only this constructor supplies the flag; the primary one leaves written null, so the
        // assignment after a blood-oxygen insert is skipped.
        this.written = written
    }

    /**
     * Meant to run as a Realm write block, since copyToRealm needs the MutableRealm of an open
     * write transaction.
     */
    override fun invoke(p1: MutableRealm): Any? {
        // Any healthIndex outside 0 to 5, including negative values, falls through to the resting
        // heart rate branch.
        when (healthIndex) {
            // 心率
            0 ->
                return p1.copyToRealm(HeartRateModel().apply {
                    this.mac = this@HealthRecordWriter.mac
                    this.hrValue = value
                    this.isHistory = false
                    // Milliseconds are truncated to seconds, so 1700000000999 ms becomes
                    // 1700000000 and samples within the same second share a time.
                    this.time = date.time / 1000
                    this.week = this@HealthRecordWriter.week
                })
            // 血氧
            1 ->
                if (p1.query<BOModel>(
                        "${BOModel::mac.name} == $0 AND " + "${BOModel::bloodOxygen.name} == $1 AND " +
                                "${BOModel::time.name} == $2 AND " + "${BOModel::isHistory.name} == true",
                        mac,
                        value,
                        date.time / 1000
                    ).find().isEmpty()
                ) {
                    // Reached only when no history row with this mac, value and second exists, so
                    // repeated syncs of the same sample add nothing; a different value in the same
                    // second still inserts.
                    p1.copyToRealm(BOModel().apply {
                        mac = this@HealthRecordWriter.mac
                        time = date.time / 1000
                        isHistory = true
                        bloodOxygen = value
                        week = this@HealthRecordWriter.week
                    })
                    // The flag turns true only on an actual insert and is never reset here, so it
                    // stays true once a write sharing this holder has added a row.
                    written?.element = true
                }
            // 疲劳度
            2 ->
                if (p1.query<FatigueModel>(
                        "${FatigueModel::mac.name} == $0 AND " + "${FatigueModel::fatigue.name} == $1 AND " +
                                "${FatigueModel::time.name} == $2 AND " + "${FatigueModel::isHistory.name} == true",
                        mac,
                        value,
                        date.time / 1000
                    ).find().isEmpty()
                ) {
                    // Same duplicate rule as blood oxygen, keyed on the fatigue value.
                    p1.copyToRealm(FatigueModel().apply {
                        mac = this@HealthRecordWriter.mac
                        time = date.time / 1000
                        isHistory = true
                        fatigue = value
                        week = this@HealthRecordWriter.week
                    })
                }
            // hrv
            3 ->
                if (p1.query<HrvModel>(
                        "${HrvModel::mac.name} == $0 AND " + "${HrvModel::hrv.name} == $1 AND " +
                                "${HrvModel::time.name} == $2 AND " + "${HrvModel::isHistory.name} == true",
                        mac,
                        value,
                        date.time / 1000
                    ).find().isEmpty()
                ) {
                    // Same rule, keyed on the hrv value.
                    p1.copyToRealm(HrvModel().apply {
                        mac = this@HealthRecordWriter.mac
                        time = date.time / 1000
                        isHistory = true
                        hrv = value
                        week = this@HealthRecordWriter.week
                    })
                }
            // pai
            4 ->
                if (p1.query<PAIModel>(
                        "${PAIModel::mac.name} == $0 AND " + "${PAIModel::pai.name} == $1 AND " +
                                "${PAIModel::time.name} == $2 AND " + "${PAIModel::isHistory.name} == true",
                        mac,
                        value,
                        date.time / 1000
                    ).find().isEmpty()
                ) {
                    // Same rule, keyed on the pai value.
                    p1.copyToRealm(PAIModel().apply {
                        mac = this@HealthRecordWriter.mac
                        time = date.time / 1000
                        isHistory = true
                        pai = value
                        week = this@HealthRecordWriter.week
                    })
                }
            // 历史心率
            5 ->
                if (p1.query<HeartRateModel>(
                        "${HeartRateModel::mac.name} == $0 AND " +
                                "${HeartRateModel::hrValue.name} == $1 AND " +
                                "${HeartRateModel::time.name} == $2 AND " +
                                "${HeartRateModel::isHistory.name} == $3", mac, value, date.time / 1000, true
                    ).find().isEmpty()
                ) {
                    // This duplicate check binds isHistory as the parameter true instead of a
                    // literal and matches the same rows as the other branches, so it ignores the
                    // non-history rows written by index 0.
                    p1.copyToRealm(HeartRateModel().apply {
                        mac = this@HealthRecordWriter.mac
                        hrValue = value
                        time = date.time / 1000
                        isHistory = true
                        week = this@HealthRecordWriter.week
                    })
                }
            // 静息心率
            else -> if (p1.query<RestingHrModel>(
                    "${RestingHrModel::mac.name} == $0 AND " + "${RestingHrModel::restingHr.name} == $1 AND " +
                            "${RestingHrModel::time.name} == $2 AND " + "${RestingHrModel::isHistory.name} == true",
                    mac,
                    value,
                    date.time / 1000
                ).find().isEmpty()
            ) {
                // Same duplicate rule, keyed on restingHr.
                p1.copyToRealm(RestingHrModel().apply {
                    mac = this@HealthRecordWriter.mac
                    time = date.time / 1000
                    isHistory = true
                    restingHr = value
                    week = this@HealthRecordWriter.week
                })
            }
        }
        // Only index 0 returns the inserted object; every other branch ends here with Unit,
        // whether or not a row was added.
        return Unit
    }
}
