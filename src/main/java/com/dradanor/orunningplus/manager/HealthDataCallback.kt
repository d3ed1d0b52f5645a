package com.dradanor.orunningplus.manager

import android.widget.CompoundButton
import callbacks.AuthCallback
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import data.RealmHolder
import java.util.Date
import model.BloodPressureSample
import model.OxygenSample

/**
 * One callback for several commands and switches; [kind] says which. As the answer to a command
 * sent to the YC watch it logs the answer (status 0: done); kinds 0, 1, 3 and 4 take the histories
 * that the sync asks for (blood pressure 1288, blood oxygen 1289, hourly steps 1282, sleep 1284):
 * each record is stored once. Kind 20 is the tick of the Google
 * Drive sync timer, kind 26 the switch of the network request log ("is_request_log").
 */
class HealthDataCallback(val kind: Int) : AuthCallback, Runnable, CompoundButton.OnCheckedChangeListener {

    override fun onResponse(result: Any?, status: Int) {
        LogUtils.log("指令回复 kind=$kind status=$status result=$result")
        if (kind != 0 && kind != 1 && kind != 3 && kind != 4) return
        val records = ((result as? Map<*, *>)?.get("data") as? List<*>).orEmpty().filterIsInstance<Map<String, Any>>()
        if (status != 0 || records.isEmpty()) return
        // Blood pressure and blood oxygen are stored and handed on to Health Connect (HealthConnectSyncTask 3, 2).
        if (kind == 0) return HealthConnectSyncTask(3, arrayListOf(), records.map {
            BloodPressureSample(it["bloodStartTime"] as Long, it["bloodSBP"] as Int, it["bloodDBP"] as Int)
        }).run()
        if (kind == 1) return HealthConnectSyncTask(2, arrayListOf(), records.map {
            OxygenSample(it["startTime"] as Long, it["bloodOxygenValue"] as Int)
        }).run()
        for (r in records) {
            when (kind) {
                3 -> HealthDataStore.saveCurrentHourSteps(Date(r["sportStartTime"] as Long), r["sportStep"] as Int, (r["sportDistance"] as Int) / 1000f, (r["sportCalorie"] as Int).toFloat())
                else -> Date(r["sleepStartTime"] as Long).let {
                    if (RealmHolder.db.query(SleepModel::class, "time == $0 AND subsection == true", it.time / 1000).find().isEmpty()) {
                        HealthDataStore.saveSleepPoint(it, r["sleepType"] as Int, r["sleepMinutes"] as Int)
                    }
                }
            }
        }
        // The open today page reloads the day's steps once the hourly rows are stored.
        if (kind == 3) org.greenrobot.eventbus.EventBus.getDefault().post(event.EventMessage("UPDATE_TYPE_STEP", Date(records.last()["sportStartTime"] as Long)))
    }

    /** Kind 20, the Drive sync timer's tick: the sync runs as the Drive screen's "back up now" starts it. */
    override fun run() {
        LogUtils.log("googleDriveSync 定时 kind=$kind")
        if (kind == 20) kotlinx.coroutines.c0_2.t(kotlinx.coroutines.GlobalScope, kotlinx.coroutines.Dispatchers.IO, null,
            com.dradanor.orunningplus.function.googleDrive.DriveSyncTask(com.dradanor.orunningplus.function.googleDrive.DriveSyncHelper.getInstance(), null), 2)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (kind == 26) {
            SpUtils.putBoolean(isChecked, "is_request_log")
        }
    }
}
