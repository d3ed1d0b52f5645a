/*
 * Realm write action that records one temperature or blood-glucose reading for a device, chosen by
 * kind: 0 is history temperature, 1 is history glucose, 2 is current temperature and any other
 * value is current glucose. Each branch passes a filter string to com.valbelia.bluetooth.conn.g.p
 * and treats a non-empty result as a duplicate, logging instead of writing. Otherwise a new model
 * goes to bv.b.c with the realm and a non-sticky event is posted. time is typed Serializable so
 * that one field can carry either a Date for kinds 0 to 2 or a Ref.ObjectRef holding a Date for
 * the rest.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.utils.LogUtils
import app.utils.endOfDay
import app.utils.startOfDay
import event.EventMessage
import java.io.Serializable
import java.util.Date
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

class WriteRecordAction(
    val mac: String,
    val value: Float,
    val time: Serializable,
    val source: Int,
    val kind: Int,
) : Function1<MutableRealm, Unit> {
    /**
     * Takes the Date before the value. Only kinds 0 to 2 fit this form, since they cast time
     * straight to Date.
     */
    constructor(mac: String, time: Date, value: Float, source: Int, kind: Int) : this(mac, value, time, source, kind)

    override fun invoke(realm: MutableRealm) {
        when (kind) {
            0 -> { // TEMPERATURE_HISTORY
                val date = time as Date
                // The filter spans the whole calendar day of date and has no value term, so any
                // history temperature already present for this mac that day blocks another one,
                // whatever its value.
                val args = arrayOf<Any?>(mac, true, date.startOfDay(), date.endOfDay())
                val tempModels = com.valbelia.bluetooth.conn.g.p(realm as io.realm.kotlin.internal.h2_2, TempModel::class, "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", *args)

                // Zero or negative readings write nothing and post no event.
                if (value > 0.0F) {
                    if (tempModels.isEmpty() == false) {
                        LogUtils.log("體溫重複數據")
                    } else {
                        bv.b.c(
                            realm,
                            TempModel().apply {
                                this.mac = this@WriteRecordAction.mac
                                // Stored in whole seconds: a Date of 1_700_000_000_999 ms becomes
                                // 1_700_000_000.
                                this.time = (date.time / 1000)
                                this.tempValue = this@WriteRecordAction.value
                                this.week = source
                                this.isHistory = true
                            },
                        )
                        LogUtils.log("saveCurrTemp  temp  " + value)

                        val message = EventMessage()
                        message.type = "UPDATE_TYPE_TEMP"
                        org.greenrobot.eventbus.EventBus.getDefault().post(message)
                    }
                }
            }
            1 -> { // BLOOD_GLUCOSE_HISTORY
                val date = time as Date
                // A reading counts as a duplicate only when mac, exact glucose value and the same
                // second all match among history records. The same value one second later is
                // written again.
                val args = arrayOf<Any?>(mac, value, (date.time / 1000))
                val findFirst = com.valbelia.bluetooth.conn.g.p(realm as io.realm.kotlin.internal.h2_2, BloodGlucoseModel::class, "mac == $0 AND bloodGlucose == $1 AND time == $2 AND isHistory == true", *args)
                if (findFirst.isEmpty() == false) {
                    LogUtils.log("血糖重复数据")
                } else {
                    BloodGlucoseModel().also {
                        it.mac = mac
                        it.time = (date.time / 1000)
                        it.isHistory = true
                        it.bloodGlucose = value
                        it.week = source
                        bv.b.c(realm, it)
                    }
                    val message = EventMessage()
                    message.type = "update_type_bloodglucose"
                    org.greenrobot.eventbus.EventBus.getDefault().post(message)
                }
            }
            2 -> { // TEMPERATURE
                val date = time as Date
                val args = arrayOf<Any?>(mac, false, date.startOfDay(), date.endOfDay())
                // Same day-wide filter as kind 0, but over current records (isHistory false).
                val tempModelList = com.valbelia.bluetooth.conn.g.p(realm as io.realm.kotlin.internal.h2_2, TempModel::class, "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3", *args)
                if (value > 0.0F) {
                    // Only the first result is compared. An equal value is skipped, while a
                    // different one is overwritten in place below, keeping that record's original
                    // time.
                    if (tempModelList.isEmpty() == false && ((tempModelList.first() as TempModel).tempValue == value)) {
                        LogUtils.log("當前體溫重複數據")
                    } else {
                        // A new current record is created only when the day has none, so this
                        // branch never adds a second one for the same mac and day.
                        if (tempModelList.isEmpty()) {
                            bv.b.c(
                                realm,
                                TempModel().apply {
                                    this.mac = this@WriteRecordAction.mac
                                    this.time = (date.time / 1000)
                                    this.tempValue = this@WriteRecordAction.value
                                    this.week = source
                                    this.isHistory = false
                                },
                            )
                        } else {
                            (tempModelList.first() as TempModel).tempValue = value
                        }
                        LogUtils.log("saveCurrTemp  temp  " + value)

                        val message = EventMessage()
                        message.type = "UPDATE_TYPE_TEMP"
                        org.greenrobot.eventbus.EventBus.getDefault().post(message)
                    }
                }
            }
            else -> { // BLOOD_GLUCOSE
                // 此类型下 time 是持有 Date 的引用
                val dateRef = time as Ref.ObjectRef<*>
                // Here the Date is read from the reference's element. A time that is not a
                // Ref.ObjectRef holding a Date fails the casts.
                val args = arrayOf<Any?>(mac, value, ((dateRef.element as Date).time / 1000))
                // Unlike kind 1, the filter has no isHistory term, so a history record with the
                // same mac, value and second also counts as a duplicate.
                val findFirst = com.valbelia.bluetooth.conn.g.p(realm as io.realm.kotlin.internal.h2_2, BloodGlucoseModel::class, "mac == $0 AND bloodGlucose == $1 AND time == $2", *args)
                if (findFirst.isEmpty() == false) {
                    LogUtils.log("血糖重复数据")
                } else {
                    BloodGlucoseModel().also {
                        it.mac = mac
                        it.time = ((dateRef.element as Date).time / 1000)
                        it.isHistory = false
                        it.bloodGlucose = value
                        it.week = source
                        bv.b.c(realm, it)
                    }
                    val message = EventMessage()
                    message.type = "update_type_bloodglucose"
                    org.greenrobot.eventbus.EventBus.getDefault().post(message)
                }
            }
        }
    }
}
