/*
 * Finds the stored firmware-update record for the connected device's MAC and runs a blocking Realm
 * write with it. It then switches to the main thread to show the firmware dialog, in forced mode
 * when the record's popUps count exceeds forcedUpdate.
 */
package com.dradanor.orunningplus.function.main

import app.callbacks.CallbackDispatcher
import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.manager.ServiceLocator
import data.RealmHolder
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 检查固件更新提示标识，展示弹窗 */
class CheckFirmwareUpdateCoroutine(
    private val activity: MainActivity,
    private val firmVersionBean: FirmVersionBean,
) {
    suspend operator fun invoke() {
        var forceShow = false
        val device = ServiceLocator.getSyncManager().getDeviceInfo()
        //获取更新相关信息
        val firmwareUpdateModel = RealmHolder.db
            .query<FirmwareUpdateInfoModel>("mac == $0", device.mac)
            .first()
            .find()
        // With no record for this MAC, nothing is written and the dialog is shown unforced.
        firmwareUpdateModel?.let {
            RealmHolder.db.writeBlocking(CallbackDispatcher(it, 23))
            forceShow = it.popUps > it.forcedUpdate
        }

        // Building and showing the dialog touches the activity's views and fragment manager, so
        // this step must run on Main.
        withContext(Dispatchers.Main) {
            ShowFirmwareDialogCoroutine(forceShow, activity, firmVersionBean).invoke()
        }
    }
}
