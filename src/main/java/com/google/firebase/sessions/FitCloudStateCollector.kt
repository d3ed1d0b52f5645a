package com.google.firebase.sessions

import com.dradanor.orunningplus.manager.DeviceManager2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's collector under a generated name (the shrinker put it in this package). Kind 1: the
 * FitCloud watch's connection states (the session's connector, [session]) become the app's
 * connection state: connecting, or the manager's link up (its listeners registered) or down.
 */
class FitCloudStateCollector(private val session: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val name = value.toString().uppercase()
                val manager = session as com.dradanor.orunningplus.manager.ContactSyncSession
                // Only the bound FitCloud watch's states are the app's.
                if (DeviceManager2.getInstance().deviceOperation !== manager) return
                when {
                    name.contains("DISCONNECTED") -> manager.onLink(false)
                    name.contains("CONNECTED") -> manager.onLink(true)
                    name.contains("CONNECTING") -> DeviceManager2.getInstance().updateState("CONNECTIONNTING")
                }
            }
        }
    }
}
