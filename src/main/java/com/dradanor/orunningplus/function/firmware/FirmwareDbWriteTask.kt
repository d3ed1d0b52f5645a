/*
 * Applies one database change, chosen by dbWriteRequest, for currDevice inside the write scope
 * passed to invoke. Most requests change the object that O returns for currDevice and write
 * nothing when it returns null. Requests 2 and 3 insert a fresh FirmwareUpdateTimeModel, and 4
 * deletes FirmwareUpdateInfoModel rows by mac address. Others set dfuChecked on the matching
 * DeviceInfoManageModel, clear flags or rewrite the mac address. FirmwareAbortRunnable sends
 * request 1 and DeviceInfoWriteCoroutine sends request 4 through RealmHolder.db.K.
 */
package com.dradanor.orunningplus.function.firmware

import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.db.model.DeviceInfoManageModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.FirmwareUpdateInfoModel
import com.dradanor.db.model.FirmwareUpdateTimeModel
import com.dradanor.orunningplus.function.childAward.ChildAwardUtils
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.internal.h2_2
import realmscope.RealmWriteScope
import realmutil.RealmCopyHelper as RealmWrites

/** Block passed to `writeBlocking(...)`; [dbWriteRequest] selects which change is written. */
class FirmwareDbWriteTask(private val currDevice: DeviceInfoModel, private val dbWriteRequest: Int) :
    (RealmWriteScope) -> Any? {
    /**
     * The result is whatever the chosen branch yields: Unit for 17 and 4, the insert result for 2
     * and 3, and otherwise Unit from let, or null when there is nothing to change.
     */
    override operator fun invoke(p1: RealmWriteScope): Any? {
        return when (dbWriteRequest) {
            17  -> {
                (p1 as h2_2).O(currDevice)?.also { ref ->
                    if (currDevice.macAddress.isNotEmpty()) {
                        // An empty address is left as it is; a non-empty one is replaced by its
                        // incremented form.
                        ref.macAddress = AppUtils2.incrementMacAddress(currDevice.macAddress)
                    }
                }
                Unit
            }
            // These codes and the else branch make the same change, so any unlisted request also
            // clears firmwareUpdating.
            0, 1, 6, 11, 12, 13, 15  ->
                (p1 as h2_2).O(currDevice)?.let { obj -> obj.firmwareUpdating = false }
            2  ->
                FirmwareUpdateTimeModel().also { obj ->
                    obj.macAddress = currDevice.macAddress
                    obj.updateTime = DateUtils.currentDate()
                    obj.synced = false
                }.let { RealmWrites.insert(p1, it) }
            // Request 3 inserts the same kind of unsynced row as request 2 but leaves updateTime
            // unset.
            3  ->
                FirmwareUpdateTimeModel().also { obj ->
                    obj.macAddress = currDevice.macAddress
                    obj.synced = false
                }.let { RealmWrites.insert(p1, it) }
            4  -> {
                // The mac address is bound as the $0 query argument rather than pasted into the
                // query text.
                ConnHelper.deleteWhere(
                    p1 as h2_2, FirmwareUpdateInfoModel::class,
                    "mac == $0", *arrayOf<Any?>(currDevice.macAddress)
                )
                Unit
            }
            // The DeviceInfoManageModel is looked up by bleAddress equal to currDevice.macAddress.
            // If none matches, or O returns null for it, nothing is written and the branch yields
            // null.
            5, 9, 10, 14, 16  ->
                (ChildAwardUtils.findFirst(
                    p1 as h2_2, DeviceInfoManageModel::class,
                    "bleAddress == $0", *arrayOf<Any?>(currDevice.macAddress)
                ) as DeviceInfoManageModel?)?.let { d ->
                    (p1 as h2_2).O(d)?.let { obj ->
                        obj.dfuChecked = true
                    }
                }
            // Request 7 clears both firmwareChecked and dfuRequired in a single write.
            7  ->
                (p1 as h2_2).O(currDevice)?.let { obj ->
                    obj.firmwareChecked = false;
                    obj.dfuRequired = false
                }
            // Request 8 stores the incremented address without request 17's check for an empty
            // address.
            8  ->
                (p1 as h2_2).O(currDevice)?.let { obj ->
                    obj.macAddress = AppUtils2.incrementMacAddress(currDevice.macAddress)
                }
            else  ->
                (p1 as h2_2).O(currDevice)?.let { obj -> obj.firmwareUpdating = false }
        }
    }
}
