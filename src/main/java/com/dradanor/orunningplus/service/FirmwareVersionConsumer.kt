/*
 * Handles a firmware version response. It records the check time, creates or updates the device's
 * FirmwareUpdateTimeModel, and posts an EventBus message saying whether a new version exists. It
 * then persists that result and stores a forced-update flag for each device. All Realm work runs
 * through writeBlocking, so each step commits before the next one starts.
 */
package com.dradanor.orunningplus.service

import app.bridge.WriteBlockTask
import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.function.firmware.FirmwareTimeWriteTask
import com.dradanor.orunningplus.manager.RealmWriteBlock
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.PreferenceUtils
import data.RealmHolder
import event.EventMessage
import io.realm.kotlin.ext.query
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus

class FirmwareVersionConsumer(private val service: BleService) : Consumer<FirmVersionBean> {
    override fun accept(t: FirmVersionBean) {
        // Set once an event is posted, so the catch block never posts a second, conflicting event.
        var published = false
        try {
            LogUtils.c(String.format("版本请求返回  %s", t.toString()))
            PreferenceUtils.put(DateUtils.currentTime(), "FIRM_CHECK_TIME")
            // Looks up the record whose bleAddress equals the device MAC; firstOrNull yields null
            // when there is none.
            val model = RealmHolder.realm.query<FirmwareUpdateTimeModel>("bleAddress == $0", service.deviceInfo.mac).find().firstOrNull()
            if (model == null) {
                // No record yet: BleWriteAction type 2 inserts one with the MAC and the current
                // time. An existing record goes to FirmwareTimeWriteTask instead.
                RealmHolder.realm.writeBlocking(BleWriteAction(service, 2))
            } else {
                RealmHolder.realm.writeBlocking(FirmwareTimeWriteTask(model, 3))
            }
            // Kotlin's nullable equals returns false for a null receiver, so a missing data or
            // needUpdate field goes to the no-update branch. Matching is case-sensitive, so "TRUE"
            // also counts as no update.
            if (t.data?.needUpdate.equals("true", false)) {
                EventBus.getDefault().post(EventMessage("FIRMWARE_NEW_VERSION_AVAILABLE", t))
                published = true
                PreferenceUtils.put(true, "firm_check_new_version")
                // model was read before the insert above, so it still shows whether a record
                // existed before this call.
                if (model == null) {
                    RealmHolder.realm.writeBlocking(RealmWriteBlock(14, service, t))
                } else {
                    RealmHolder.realm.writeBlocking(RealmWriteBlock(15, model, t))
                }
                if (t.data?.forcedUpdate != null) {
                    val deviceInfo = service.deviceInfo
                    // May be null when no update info is stored for this MAC; it is passed to
                    // WriteBlockTask as is.
                    val firmwareUpdateInfoModel = RealmHolder.realm.query<FirmwareUpdateInfoModel>("mac == $0", deviceInfo.mac).find().firstOrNull()
                    RealmHolder.realm.writeBlocking(WriteBlockTask(firmwareUpdateInfoModel, deviceInfo, 14, t))
                }
            } else {
                val event = EventMessage()
                event.message = "FIRMWARE_NO_NEW_VERSION"
                EventBus.getDefault().post(event)
                published = true
                PreferenceUtils.put(false, "firm_check_new_version")
                if (model == null) {
                    // BleWriteAction type 3 inserts a record with checked = false and no
                    // timestamp.
                    RealmHolder.realm.writeBlocking(BleWriteAction(service, 3))
                } else {
                    RealmHolder.realm.writeBlocking(FirmwareTimeWriteTask(model, 4))
                }
            }
            // The key is the prefix followed by the MAC, so each device keeps its own flag. Only
            // whether forcedUpdate is non-null matters, not its value.
            val key: String = "firm_forced_update_flag" + service.deviceInfo.mac
            if (t.data?.forcedUpdate != null) {
                LogUtils.c("需要强制升级")
                PreferenceUtils.put(true, key)
            } else {
                PreferenceUtils.put(false, key)
                LogUtils.c("不需要强制升级")
            }
        } catch (e: Exception) {
            LogUtils.c("版本请求处理失败 " + e.toString())
            // An exception after an event was posted stays silent. One before it reports "no new
            // version".
            if (!published) {
                val event = EventMessage()
                event.message = "FIRMWARE_NO_NEW_VERSION"
                EventBus.getDefault().post(event)
            }
        }
    }
}
