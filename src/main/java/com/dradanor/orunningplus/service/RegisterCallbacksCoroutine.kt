/*
 * Registers one shared MediaCallback on every controller in service.activeSessions. The callback
 * is created on first use from the Ref holders passed in, and each registration switches to the
 * main thread.
 */
package com.dradanor.orunningplus.service

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterCallbacksCoroutine(private val service: NotificationReceiverService, private val trackName: Ref.ObjectRef<String?>, private val artistName: Ref.ObjectRef<String?>, private val albumArtistName: Ref.ObjectRef<String?>, private val albumName: Ref.ObjectRef<String?>) {
    suspend fun run() {
        // Throws when activeSessions is null.
        service.activeSessions!!.forEach { controller ->
            if (service.sessionCallback == null) service.sessionCallback = MediaCallback(trackName, artistName, albumArtistName, albumName, service)
            withContext(Dispatchers.Main) { ControllerRegisterCoroutine(controller, service).run() }
        }
    }
}
