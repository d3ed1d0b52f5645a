package com.dradanor.orunningplus.function.firmware

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run when the watch did not answer the update request in time: the update is
 * reported to the firmware server as failed ("2").
 */
class UpdateFailureReport(private val activity: FirmwareUpdateActivity, private val unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.uploadUpdateState("2")
    }
}
