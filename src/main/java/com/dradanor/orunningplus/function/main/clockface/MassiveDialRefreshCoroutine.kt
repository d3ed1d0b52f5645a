/*
 * Refills dialList on the main dispatcher, then hands it to dialAdapter for every deviceType
 * except "DEVICE_ZH".
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MassiveDialFragment.`MassiveDialRefreshCoroutine`(deviceType: String, deviceDialLog: List<LocalDialModel>) {

        // The replace has finished before the branch below runs.
        withContext(Dispatchers.Main) {
            MassiveDialListReplaceCoroutine(deviceDialLog)
        }
        // Only the exact string "DEVICE_ZH" skips the adapter update.
        when (deviceType) {
            "DEVICE_ZH" -> {
            }
            else -> {
                dialAdapter?.setNewData(dialList)
            }
        }



}
