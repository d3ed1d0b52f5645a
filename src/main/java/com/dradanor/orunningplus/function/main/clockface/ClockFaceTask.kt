/*
 * One function object whose taskId picks which body runs on the argument given to invoke, so a
 * single class can serve as many different callbacks. The argument's expected type depends on the
 * id: a RealmQuery for 0–5 and 14, a Float for 6, nothing for 7–13, a WriteRealm for 15–28, and an
 * AppUpdateInfo for any other id. A mismatched argument fails at the cast. Query ids pass a saved
 * key to ConnHelper, write ids insert, delete or read models, and id 28 copies unmigrated legacy
 * device rows into the new schema. The result is Unit unless a model or list is returned.
 */
package com.dradanor.orunningplus.function.main.clockface

import bus.EventDispatcher
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.MenstruationModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.SportPushModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WorldClockModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.orunningplus.bean.DeviceInfo
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.realmUpdate.RealmMigrator
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.getRealmInstance
import event.EventMessage
import io.realm.RealmQuery
import io.realm.kotlin.internal.h2_2
import realmcopy.RealmCopier
import realmwrite.WriteRealm
import java.util.Date
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Shared lambda bodies (Realm queries and writes, search error logging, app update check),
 * selected by [taskId].
 */
class ClockFaceTask(val taskId: Int) : (Any?) -> Any? {

    // Always runs the DeviceInfo table migration.
    @Suppress("UNUSED_PARAMETER")
    constructor(migrator: RealmMigrator) : this(28)

    override fun invoke(receiver: Any?): Any? {
        return when (taskId) {
            0 -> {
                // Ids 0–2, 4 and 5 pass identical arguments. Id 3 differs only by its delete
                // label. All of them use the key BACKGROUND_HEAND_ID with 0 and the field name id.
                ConnHelper.equalToSavedValue(receiver as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
                Unit
            }
            1 -> {
                ConnHelper.equalToSavedValue(receiver as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
                Unit
            }
            2 -> {
                ConnHelper.equalToSavedValue(receiver as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
                Unit
            }
            3 -> {
                ConnHelper.equalToSavedValue(receiver as RealmQuery<*>, "\$this\$delete", "BACKGROUND_HEAND_ID", 0, "id")
                Unit
            }
            4 -> {
                ConnHelper.equalToSavedValue(receiver as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
                Unit
            }
            5 -> {
                ConnHelper.equalToSavedValue(receiver as RealmQuery<*>, "\$this\$queryFirst", "BACKGROUND_HEAND_ID", 0, "id")
                Unit
            }
            6 -> {
                // The Float is truncated toward zero before it is stored, so 120.9 is saved as 120
                // under high_heart_rate.
                val floatValue = receiver as Float
                SpUtils.putInt(floatValue.toInt(), "high_heart_rate")
                Unit
            }
            7 -> {
                // Ids 7 through 13 ignore the argument and all write the same fixed log line.
                LogUtils.log("搜索地址错误")
                Unit
            }
            8 -> {
                LogUtils.log("搜索地址错误")
                Unit
            }
            9 -> {
                LogUtils.log("搜索地址错误")
                Unit
            }
            10 -> {
                LogUtils.log("搜索地址错误")
                Unit
            }
            11 -> {
                LogUtils.log("搜索地址错误")
                Unit
            }
            12 -> {
                LogUtils.log("搜索地址错误")
                Unit
            }
            13 -> {
                LogUtils.log("搜索地址错误")
                Unit
            }
            14 -> {
                // Same call shape as id 0, but this one uses the child_id key.
                ConnHelper.equalToSavedValue(receiver as RealmQuery<*>, "\$this\$queryFirst", "child_id", 0, "id")
                Unit
            }
            15 -> {
                val realm = receiver as WriteRealm
                val model = ZdDialInfoModel()
                // The dial model gets id 0 before it is copied in. The object returned is the one
                // built here, not anything produced by the copy.
                model.id = 0L
                RealmCopier.copyToRealm(realm, model)
                model
            }
            16 -> {
                val realm = receiver as WriteRealm
                // The predicate matches rows where isOpen and isCompile are both true. distinctBy
                // keeps the first row per name, so two rows named London become one entry in the
                // returned list.
                val results = (realm as h2_2).Q(WorldClockModel::class, "isOpen == \$0 AND isCompile == \$1", true, true).b()
                results.distinctBy { (it as WorldClockModel).name }.toMutableList()
            }
            17 -> {
                val realm = receiver as WriteRealm
                // The nullable cast lets a null result through to the caller instead of failing.
                ConnHelper.findFirst(realm as h2_2, UserInfoModel::class, "TRUEPREDICATE") as UserInfoModel?
            }
            18 -> {
                val realm = receiver as WriteRealm
                // Ids 18 and 20 are the same: both use the predicate remind == $0 with false bound
                // to it.
                ConnHelper.deleteMatching(realm as h2_2, RemindModel::class, "remind == \$0", false)
                Unit
            }
            19 -> {
                val realm = receiver as WriteRealm
                // TRUEPREDICATE matches every row, so this call targets the whole SportPushModel
                // table.
                ConnHelper.deleteMatching(realm as h2_2, SportPushModel::class, "TRUEPREDICATE")
                Unit
            }
            20 -> {
                val realm = receiver as WriteRealm
                ConnHelper.deleteMatching(realm as h2_2, RemindModel::class, "remind == \$0", false)
                Unit
            }
            21 -> {
                val realm = receiver as WriteRealm
                val model = MenstruationModel()
                // Ids 21, 23, 24, 25 and 26 follow one pattern. Each copies a fresh default model
                // in, then queries the first row of that type and returns it. The fresh instance
                // is returned only when that query yields null.
                RealmCopier.copyToRealm(realm, model)
                val stored = ChildAwardUtils.queryFirst(realm as h2_2, MenstruationModel::class, "TRUEPREDICATE") as MenstruationModel?
                stored ?: model
            }
            22 -> {
                val realm = receiver as WriteRealm
                // As with id 19, TRUEPREDICATE covers every DeviceInfoModel row.
                ConnHelper.deleteMatching(realm as h2_2, DeviceInfoModel::class, "TRUEPREDICATE")
                Unit
            }
            23 -> {
                val realm = receiver as WriteRealm
                val model = DeviceInfoManageModel()
                RealmCopier.copyToRealm(realm, model)
                val stored = ChildAwardUtils.queryFirst(realm as h2_2, DeviceInfoManageModel::class, "TRUEPREDICATE") as DeviceInfoManageModel?
                stored ?: model
            }
            24 -> {
                val realm = receiver as WriteRealm
                val model = DeviceInfoManageModel()
                RealmCopier.copyToRealm(realm, model)
                // Identical to id 23.
                val stored = ChildAwardUtils.queryFirst(realm as h2_2, DeviceInfoManageModel::class, "TRUEPREDICATE") as DeviceInfoManageModel?
                stored ?: model
            }
            25 -> {
                val realm = receiver as WriteRealm
                val model = DeviceInfoModel()
                RealmCopier.copyToRealm(realm, model)
                val stored = ChildAwardUtils.queryFirst(realm as h2_2, DeviceInfoModel::class, "TRUEPREDICATE") as DeviceInfoModel?
                stored ?: model
            }
            26 -> {
                val realm = receiver as WriteRealm
                val model = UserInfoModel()
                RealmCopier.copyToRealm(realm, model)
                val stored = ChildAwardUtils.queryFirst(realm as h2_2, UserInfoModel::class, "TRUEPREDICATE") as UserInfoModel?
                stored ?: model
            }
            27 -> {
                val realm = receiver as WriteRealm
                // The user model is handed on only when a row exists and operationView is
                // non-null. Otherwise nothing else happens.
                val model = ConnHelper.findFirst(realm as h2_2, UserInfoModel::class, "TRUEPREDICATE") as UserInfoModel?
                if (model != null) {
                    DeviceManager.getInstance().operationView?.saveUserInfo(model)
                }
                Unit
            }
            28 -> {
                val realm = receiver as WriteRealm
                // Reads come from the legacy Realm opened from a DeviceInfo instance, while new
                // rows go to the WriteRealm argument.
                LogUtils.logTag("RealmDB", "开始数据库迁移 -> DeviceInfo")
                val info = DeviceInfo()
                // Unmigrated rows from the old Realm database
                val allDevices = info.getRealmInstance().use { legacyRealm ->
                    val query = legacyRealm.where(info.javaClass)
                    // Only rows with migrated equal to 0 are selected. Rows flagged with 1 by an
                    // earlier run are skipped, so the migration does not copy them twice.
                    query.equalTo("migrated", 0)
                    // copyFromRealm returns detached copies, so the list stays usable after use
                    // closes the legacy Realm at the end of this block.
                    legacyRealm.copyFromRealm(query.findAll())
                }

                for (device in allDevices) {
                    val model = DeviceInfoModel()
                    model.isBind = device.isBind
                    model.dfuBleAddress = device.dfuBleAddress
                    model.dfuFilePath = device.dfuFilePath
                    model.isDFU = device.isDFU
                    // Nullable legacy strings become empty strings and a null battery becomes 0,
                    // so the new model never receives null for these fields.
                    model.braceletType = device.braceletType ?: ""
                    model.isHandDisConnect = device.isHandDisConnect
                    model.platformCode = device.platformCode ?: ""
                    val syncDate = device.syncDate
                    // Milliseconds become whole seconds: 1,700,000,123,456 ms gives 1,700,000,123.
                    // A missing sync date is stored as 0.
                    model.syncTime = if (syncDate != null) syncDate.time / 1000 else 0L
                    model.version = device.version ?: ""
                    model.deviceType = device.deviceType ?: ""
                    model.bleName = device.bleName ?: ""
                    model.bleAddress = device.bleAddress
                    model.battery = device.battery ?: 0
                    RealmCopier.copyToRealm(realm, model)

                    // Flagging the legacy row is guarded on its own, after the new row has been
                    // copied. A failure here is logged and the loop moves on to the next device.
                    try {
                        device.migrated = 1
                        device.b()
                    } catch (e: Exception) {
                        LogUtils.logError(e)
                    }
                }

                // The message depends on whether any rows were selected, so the log shows whether
                // this run moved anything.
                if (allDevices.isNotEmpty()) LogUtils.log("设备表迁移完成！") else LogUtils.log("设备表无需迁移！")
                Unit
            }
            else -> {
                val updateInfo = receiver as AppUpdateInfo
                // Today's date in yyyy-MM-dd form is saved under check_app_version_date before the
                // result is inspected, so it is recorded whether or not an update exists.
                SpUtils.putString(DateUtils.formatDate("yyyy-MM-dd", Date()), "check_app_version_date")
                // The found_app_update event is dispatched only when field a equals 2 and a() also
                // returns true. Any other combination logs a different fixed message.
                if (updateInfo.a == 2 && updateInfo.a()) {
                    LogUtils.log("可以更新")
                    val dispatcher = EventDispatcher.getInstance()
                    val message = EventMessage()
                    message.action = "found_app_update"
                    dispatcher.dispatch(message)
                } else {
                    LogUtils.log("无版本更新")
                }
                Unit
            }
        }
    }
}
