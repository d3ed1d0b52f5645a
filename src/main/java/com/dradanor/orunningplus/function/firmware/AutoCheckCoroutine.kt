package com.dradanor.orunningplus.function.firmware

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.utils.LogUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run after an update was confirmed by the watch's new version: the watch's stored
 * update prompt record is dropped (DeviceInfoWriteCoroutine).
 */
class AutoCheckCoroutine(private val device: DeviceInfoModel, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogUtils.log("固件升级完成 ${device.bleAddress}")
        DeviceInfoWriteCoroutine(device).run()
    }
}
