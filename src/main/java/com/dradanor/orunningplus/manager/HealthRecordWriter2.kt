/*
 * Performs one health record write inside a Realm write scope, in one of three modes chosen by the
 * constructor used. Heart rate and blood oxygen history rows are added only when no identical row
 * exists, while a sleep segment is updated in place or added. Times are kept in seconds, so a Date
 * of 90,500 ms is matched and saved as 90. The boolean holders report back to the caller that a
 * row was added, and the int holder supplies the sleep mode.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BOModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import io.realm.kotlin.internal.h2_2
import realm.RealmWriteScope
import java.io.Serializable
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * HealthRecordWriter2: 简单记录写入
 *
 * mode: 0=心率历史, 1=血氧历史, 2=睡眠
 */
class HealthRecordWriter2 private constructor(
    private val mode: Int,
    private val mac: String,
    private val date: Date,
    private val value: Int,
    private val holder: Serializable,
    private val flag: Int
) : Function1<RealmWriteScope, Any> {

    /**
     * The constructors differ only in parameter order and holder type, which selects the mode:
     * (mac, date, value, BooleanRef, flag) gives 0, heart rate.
     */
    constructor(
        mac: String,
        date: Date,
        value: Int,
        holder: Ref.BooleanRef,
        flag: Int
    ) : this(0, mac, date, value, holder, flag)

    /**
     * (mac, value, date, BooleanRef, flag) gives mode 1, blood oxygen.
     */
    constructor(
        mac: String,
        value: Int,
        date: Date,
        holder: Ref.BooleanRef,
        flag: Int
    ) : this(1, mac, date, value, holder, flag)

    /**
     * (mac, date, IntRef, value, flag) gives mode 2, sleep; the primary constructor is private, so
     * mode is never any other value.
     */
    constructor(
        mac: String,
        date: Date,
        holder: Ref.IntRef,
        value: Int,
        flag: Int
    ) : this(2, mac, date, value, holder, flag)

    override fun invoke(scope: RealmWriteScope): Any {
        return when (mode) {
            0 -> {
                // 心率：不存在相同历史记录时写入
                val exists = (scope as h2_2)
                    .Q(
                        HeartRateModel::class,
                        "mac == $0 AND time == $1 AND hrValue == $2 AND isHistory == true",
                        *arrayOf<Any?>(mac, date.time / 1000, value)
                    )
                    .b()
                // The holder is only ever set to true here, so the caller must start it at false
                // to learn whether a row was added.
                if (exists.toList().isEmpty()) {
                    bv.b.c(
                        scope,
                        HeartRateModel().apply {
                            mac = this@HealthRecordWriter2.mac
                            time = date.time / 1000
                            hrValue = value
                            isHistory = true
                            week = flag
                        }
                    )
                    (holder as Ref.BooleanRef).element = true
                }
                Unit
            }
            1 -> {
                // 血氧：不存在相同历史记录时写入
                val exists = (scope as h2_2)
                    .Q(
                        BOModel::class,
                        "mac == $0 AND bloodOxygen == $1 AND time == $2 AND isHistory == true",
                        *arrayOf<Any?>(mac, value, date.time / 1000)
                    )
                    .b()
                // Same rule as heart rate, but the positional arguments put the value before the
                // time to match $1 and $2.
                if (exists.toList().isEmpty()) {
                    bv.b.c(
                        scope,
                        BOModel().apply {
                            mac = this@HealthRecordWriter2.mac
                            time = date.time / 1000
                            bloodOxygen = value
                            isHistory = true
                            week = flag
                        }
                    )
                    (holder as Ref.BooleanRef).element = true
                }
                Unit
            }
            else -> {
                // 睡眠：已有分段则更新，否则新建
                val existingModel = ChildAwardUtils.findFirst(
                    scope as h2_2,
                    SleepModel::class,
                    "mac == $0 AND time == $1 AND sleepMode == $2 AND subsection == $3",
                    *arrayOf<Any?>(mac, date.time / 1000, (holder as Ref.IntRef).element, true)
                ) as SleepModel?
                if (existingModel == null) {
                    // With no segment matching this mac, time, sleep mode and subsection flag, a
                    // new one is built with the same keys.
                    bv.b.c(
                        scope,
                        SleepModel().apply {
                            mac = this@HealthRecordWriter2.mac
                            time = date.time / 1000
                            week = flag
                            sleepMode = holder.element
                            subTime = value
                            week = flag
                            subsection = true
                        }
                    )
                } else {
                    // Only subTime can differ here, since sleepMode was part of the match.
                    existingModel.sleepMode = holder.element
                    existingModel.subTime = value
                    Unit
                }
            }
        }
    }
}
