/*
 * Refills allDials from the given dials on the IO dispatcher and then passes allDials to
 * listAdapter.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.db.model.LocalDialModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ClockFaceFragment.`ClockFaceReloadCoroutine`(deviceDialLog: List<LocalDialModel>) {
        withContext(Dispatchers.IO) {
            ClockFaceListReplaceCoroutine(deviceDialLog)
        }
        // withContext suspends until the refill finishes, so the adapter is handed the new list.
        // Nothing is handed over when listAdapter is null.
        listAdapter?.setNewData(allDials)



}
