package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ECGModel
import data.RealmHolder
import event.EventMessage
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import query.queryList
import java.util.Date
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.query.Sort

/**
 * A Realm write block that inserts at most one ECG record per macAddress and time. resultHolder is
 * set only when a new record is created.
 */
internal class EcgRecordWriter(val macAddress: String, val time: Date, val resultHolder: Ref.ObjectRef<ECGModel>, val userId: String, val ecgData: String, val deviceName: String, val heartRate: Int, val sampleRate: Int, val ecgType: Int) : Function1<MutableRealm, Unit> {
    override fun invoke(mutableRealm: MutableRealm) {
        val queryList = RealmHolder.db.query(ECGModel::class, "macAddress == $0 AND time == $1", macAddress, time.time).queryList(Sort.ASCENDING)
        // When a matching record exists, nothing is written, resultHolder is left untouched and no
        // event fires.
        if (queryList.isEmpty()) {
            val ecgModel = ECGModel()
            ecgModel.macAddress = macAddress
            // The time is stored in seconds, for example 90_500 ms becomes 90.
            ecgModel.time = time.time / 1000
            ecgModel.userId = userId
            ecgModel.ecgData = ecgData
            ecgModel.deviceName = deviceName
            ecgModel.heartRate = heartRate
            ecgModel.reserved1 = 0
            ecgModel.sampleRate = sampleRate
            ecgModel.ecgType = ecgType
            ecgModel.reserved2 = 0
            ecgModel.reserved3 = 0
            ecgModel.reserved4 = 0
            ecgModel.reserved5 = 0
            resultHolder.element = ecgModel
            mutableRealm.copyToRealm(ecgModel)
            // The event carries the original Date, not the stored seconds.
            EventBus.getDefault().post(EventMessage("UPDATE_TYPE_ECG", time))
        }
    }
}
