/*
 * Builds a Realm write transaction that stores one WeightModel. It holds the current device's MAC
 * address, the current time in whole seconds, the integer weight in the week field and the float
 * from valueRef.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.manager.DeviceManager
import java.util.Date
import kotlin.jvm.internal.Ref
import io.realm.kotlin.MutableRealm

/**
 * 用户设定体重后，为其创建体重记录DB数据。
 */
class WeightRecordWriter(val weight: Int, val valueRef: Ref.FloatRef, val mode: Int) : (MutableRealm) -> Any? {
    override fun invoke(o: MutableRealm): Any? = when (mode) {
        0 -> bv.b.c(o, WeightModel().apply {
            // currentDevice is read when the transaction runs, so the record is tied to whichever
            // device DeviceManager holds at that moment.
            mac = DeviceManager.getInstance().currentDevice.macAddress
            // Date().time is epoch milliseconds, and integer division truncates it to seconds, so
            // 1234567 becomes 1234.
            time = Date().time / 1000
            week = this@WeightRecordWriter.weight
            value = valueRef.element
        }) as WeightModel
        else -> bv.b.c(o, WeightModel().apply {
            mac = DeviceManager.getInstance().currentDevice.macAddress
            this@apply.time = Date().time / 1000
            this@apply.week = this@WeightRecordWriter.weight
            value = valueRef.element
        }) as WeightModel
    }
}
