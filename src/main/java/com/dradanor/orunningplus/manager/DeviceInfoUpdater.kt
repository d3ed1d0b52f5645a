/*
 * Applies one change to a DeviceInfoModel inside the write transaction given as the callback's
 * argument. Each path passes device to the transaction's O and casts the result; if that is null,
 * it returns null and writes nothing, otherwise it returns Unit. With bandInfo set, mode 0 stores
 * the battery and any other mode stores the firmware version. Without it, mode 0 stores address as
 * given and every other mode stores MacUtils.incrementMacAddress of it.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.bean.BandBaseInfo
import com.dradanor.orunningplus.utils.MacUtils
import io.realm.kotlin.internal.h2_2
import transaction.WriteTransaction

/**
 * 在写事务中更新设备信息的地址；模式 0 直接写入，其他模式先转换地址。
 */
class DeviceInfoUpdater(val device: DeviceInfoModel, val address: String, val mode: Int) : (Any?) -> Any? {
    /** The band's reported info, for the band-info form: mode 0 stores its battery, 1 its firmware version. */
    var bandInfo: BandBaseInfo? = null

    /**
     * A null bean leaves bandInfo null, so invoke takes the address path with the empty address.
     */
    constructor(device: DeviceInfoModel, bean: BandBaseInfo?, mode: Int) : this(device, "", mode) {
        bandInfo = bean
    }

    override fun invoke(reference: Any?): Any? {
        val transaction = reference as WriteTransaction
        bandInfo?.let { info ->
            val model = (transaction as h2_2).O(device) as DeviceInfoModel? ?: return null
            if (mode == 0) {
                // A missing or non-numeric battery string keeps the stored value: "87" gives 87,
                // while "" or null leaves battery unchanged.
                model.battery = info.data?.deviceBatteryValue?.toIntOrNull() ?: model.battery
            } else {
                // Unlike the battery, a null version overwrites the stored one with null.
                model.firmwareVersion = info.data?.deviceVersion
            }
            // Returning here skips the address branches, so the band-info form never touches
            // macAddress.
            return Unit
        }
        return when (mode) {
            0 -> {
                val model = (transaction as h2_2).O(device) as DeviceInfoModel?
                if (model != null) {
                    model.macAddress = address
                    Unit
                } else {
                    null
                }
            }

            // Modes 1, 2 and every other non-zero value behave alike and store the incremented
            // address.
            1 -> {
                val model = (transaction as h2_2).O(device) as DeviceInfoModel?
                if (model != null) {
                    model.macAddress = MacUtils.incrementMacAddress(address)
                    Unit
                } else {
                    null
                }
            }

            2 -> {
                val model = (transaction as h2_2).O(device) as DeviceInfoModel?
                if (model != null) {
                    model.macAddress = MacUtils.incrementMacAddress(address)
                    Unit
                } else {
                    null
                }
            }

            else -> {
                val model = (transaction as h2_2).O(device) as DeviceInfoModel?
                if (model != null) {
                    model.macAddress = MacUtils.incrementMacAddress(address)
                    Unit
                } else {
                    null
                }
            }
        }
    }
}
