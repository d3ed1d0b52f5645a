/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.dradanor.orunningplus.function.main.startSport

import kotlinx.coroutines.delay

suspend fun delayedStartCoroutine() {
        delay(1000L)
    }
