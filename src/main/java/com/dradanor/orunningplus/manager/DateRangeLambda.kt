/*
 * Builds a one-argument callback over a device address and a date, and which public constructor is
 * used fixes its mode. Mode 0 takes a write transaction and passes it a StepModel history
 * predicate for that address within a time window around the date. Mode 1 takes a RealmQuery and
 * passes it the address and the date's year, month and day. Both modes return Unit.
 */
package com.dradanor.orunningplus.manager

import bounds.TimeBounds
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.RealmQuery
import io.realm.kotlin.internal.h2_2
import transaction.WriteTransaction
import java.util.Date

/**
 * 模式 0：在写事务中删除该设备在日期范围内的历史步数记录。
 * 模式 1：按设备地址和日期的年、月、日过滤查询。
 */
class DateRangeLambda private constructor(
    val mode: Int,
    val mac: String,
    val date: Date
) : (Any?) -> Any? {

    /**
     * Argument order alone picks the mode: address first gives mode 1 and date first gives mode 0,
     * so swapping the arguments swaps the behaviour.
     */
    constructor(mac: String, date: Date) : this(1, mac, date)

    constructor(date: Date, mac: String) : this(0, mac, date)

    override fun invoke(reference: Any?): Any? {
        return when (mode) {
            0 -> {
                // Any argument that is not a WriteTransaction (or a RealmQuery in mode 1) throws
                // ClassCastException.
                val transaction = reference as WriteTransaction
                val realm = transaction as h2_2
                // The window is open below and closed above (time > $0 AND time <= $1), so a row
                // stamped exactly at the lower bound is not matched.
                realm.M(
                    realm.Q(
                        StepModel::class,
                        "time > \$0 AND time <= \$1 AND mac == \$2 AND isHistory == \$3",
                        TimeBounds.lowerBound(date),
                        TimeBounds.upperBound(date),
                        mac,
                        true
                    )
                )
                Unit
            }
            else -> {
                val query = reference as RealmQuery<*>
                query.d("macAddress", mac)
                query.b("year", DateUtils.getYear(date))
                query.b("month", DateUtils.getMonth(date))
                query.b("day", DateUtils.getDay(date))
                Unit
            }
        }
    }
}
