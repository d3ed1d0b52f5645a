/*
 * Forwards each change in the set of active media sessions to NotificationReceiverService, which
 * stores the list as activeSessions and re-registers its callbacks. The lock is this listener
 * object, so it only orders calls made through this listener.
 */
package com.dradanor.orunningplus.service

import android.media.session.MediaController
import android.media.session.MediaSessionManager

class ActiveSessionsListener(private val service: NotificationReceiverService) : MediaSessionManager.OnActiveSessionsChangedListener {
    override fun onActiveSessionsChanged(list: MutableList<MediaController>?) {
        // A null list throws here. An empty list clears activeSessions.
        if (list!!.isEmpty()) {
            synchronized(this) {
                service.activeSessions = list
                service.registerSessionCallbacks()
            }
        }
        // For a non-empty list, the store-and-register pair runs once per controller, each time
        // with the whole list.
        for (controller in list!!) {
            controller.packageName
            synchronized(this) {
                service.activeSessions = list
                service.registerSessionCallbacks()
            }
        }
    }
}
