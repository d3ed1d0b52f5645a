/*
 * Loops until its coroutine's Job is cancelled. While signed in and disconnected, it asks
 * deviceManager to reconnect, and the wait grows by 5 s each round up to 60 s. Otherwise the wait
 * resets.
 */
package com.dradanor.orunningplus.service

import com.dradanor.orunningplus.utils.LogUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import welcome.WelcomeHelper
import kotlin.coroutines.coroutineContext

internal class ReconnectLoop(private val service: BleService) {

    suspend fun run() {
        // A context with no Job gives null, which also keeps the loop running.
        while (coroutineContext[Job]?.isActive != false) {
            if (WelcomeHelper.isSignedIn() && !service.deviceManager.isConnected()) {
                LogUtils.c("定时器执行，发起重连 (间隔 ${service.reconnectDelay}s)")
                service.deviceManager.reconnect()
            } else {
                service.reconnectDelay = 5L
            }
            delay(service.reconnectDelay * 1000)
            // Waits go 5, 10, 15 … 60 s. After a reset the wait is 5 s, and the next one is 10 s.
            service.reconnectDelay = (service.reconnectDelay + 5).coerceAtMost(60L)
        }
    }
}
