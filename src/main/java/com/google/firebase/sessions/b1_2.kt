package com.google.firebase.sessions

import com.dradanor.orunningplus.manager.DeviceManager2
import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's collector under a generated name (the shrinker put it in this package). Kind 1: the
 * FitCloud watch's connection states (the session's connector, [session]) become the app's
 * connection state: connected, connecting, or failed once it is down.
 */
class b1_2(private val session: Any?, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                val name = value.toString().uppercase()
                val state = when {
                    name.contains("DISCONNECTED") -> "CONNECTION_FAILED"
                    name.contains("CONNECTED") -> "CONNECTION_SUCCESS"
                    name.contains("CONNECTING") -> "CONNECTIONNTING"
                    else -> return
                }
                DeviceManager2.getInstance().updateState(state)
            }
        }
    }
}
