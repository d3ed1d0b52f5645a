/*
 * Suspends until the given Deferred completes and returns its value.
 */
package com.dradanor.orunningplus.manager

import kotlinx.coroutines.Deferred

internal suspend fun AwaitDeferredCoroutine(deferred: Deferred<Any>): Any? {
    val result = deferred.await()
    return result
}
