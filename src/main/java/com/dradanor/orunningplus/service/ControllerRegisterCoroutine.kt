/*
 * Registers the service's current sessionCallback on one MediaController; it throws if that
 * callback is still null.
 */
package com.dradanor.orunningplus.service

import android.media.session.MediaController

class ControllerRegisterCoroutine(private val controller: MediaController, private val service: NotificationReceiverService) {
    fun run() {
        controller.registerCallback(service.sessionCallback!!)
    }
}
