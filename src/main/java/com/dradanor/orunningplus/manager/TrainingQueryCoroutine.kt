/*
 * Requests each listed training record from the watch by id, waiting index seconds before each
 * request, so the requests start at 0, 1, 3 and 6 seconds.
 */
package com.dradanor.orunningplus.manager

import com.caltenex.ble.conn.bean.CRPHistoryTrainingInfo
import kotlinx.coroutines.delay
import debug.DebugLog

internal suspend fun TrainingQueryCoroutine(
    watchFaceManager: WatchFaceManager,
    info: List<CRPHistoryTrainingInfo>?
) {
    if (info != null) {
        info.forEachIndexed { index, item ->
            delay(index * 1000L)
            DebugLog.logValue(
                item.id,
                "输出CRPHistoryTrainingInfo="
            )

            // Skipped when bleConnection is null.
            watchFaceManager.bleConnection?.queryTraining(item.id)
        }
    }
}
