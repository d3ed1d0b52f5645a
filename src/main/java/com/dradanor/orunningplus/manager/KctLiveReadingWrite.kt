package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.MutableRealm
import java.util.Date

/**
 * A live reading of the KCT watch stored as the current record (not history), stamped now; kind 3
 * is blood oxygen, the one kind the watch's answers send.
 */
class KctLiveReadingWrite(
    private val mac: String,
    private val value: Int,
    private val kind: Int
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val now = Date()
        when (kind) {
            3 -> realm.copyToRealm(BOModel().apply {
                mac = this@KctLiveReadingWrite.mac
                time = now.time / 1000
                bloodOxygen = value
                isHistory = false
                week = DateUtils.getWeek(now)
            })
        }
    }
}
