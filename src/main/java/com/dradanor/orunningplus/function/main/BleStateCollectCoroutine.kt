/*
 * Suspends while it collects the shared ContactSyncSession's BLE connection state subject, as a
 * flow, passing each state to a FitCloudStateCollector.
 */
package com.dradanor.orunningplus.function.main

import com.google.firebase.sessions.FitCloudStateCollector
import com.dradanor.orunningplus.manager.ContactSyncSession
import kotlinx.coroutines.rx3.asFlow

class BleStateCollectCoroutine {
    suspend operator fun invoke() {
        ContactSyncSession.instance.let {
            it.bleConnection().stateSubject.asFlow()
                .collect(FitCloudStateCollector(it, 1))
        }
    }
}
