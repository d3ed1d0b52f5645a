/*
 * Waits one second through delayCoroutine on Dispatchers.IO, then resumes in the caller's context.
 */
package com.dradanor.orunningplus.function.main.startSport

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchDelayCoroutine() {
    withContext(Dispatchers.IO) {
        delayCoroutine()
    }
}
