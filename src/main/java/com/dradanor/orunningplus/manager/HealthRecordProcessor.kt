package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.HrvModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * Stores a reading the CRP ring measured just now for the watch [mac]: kind 3 a blood oxygen, 2 an
 * HRV (any other kind writes nothing). The time is the phone's clock, in seconds.
 */
class HealthRecordProcessor(private val mac: String, private val value: Int, private val kind: Int) : (MutableRealm) -> Unit {

    /** The HRV form: the value before the watch's address. */
    constructor(value: Int, mac: String, kind: Int) : this(mac, value, kind)

    override fun invoke(realm: MutableRealm) {
        val now = Date()
        when (kind) {
            3 -> realm.copyToRealm(BOModel().apply {
                mac = this@HealthRecordProcessor.mac
                bloodOxygen = value
                isHistory = false
                time = now.time / 1000
                week = DateUtils.getWeek(now)
            })
            2 -> realm.copyToRealm(HrvModel().apply {
                mac = this@HealthRecordProcessor.mac
                hrv = value
                isHistory = false
                time = now.time / 1000
                week = DateUtils.getWeek(now)
            })
        }
    }
}
