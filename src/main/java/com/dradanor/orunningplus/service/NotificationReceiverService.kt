package com.dradanor.orunningplus.service

import android.content.ComponentName
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.service.notification.NotificationListenerService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The app's notification listener. Its access also lets it follow the phone's media sessions:
 * each active controller gets [sessionCallback] (MediaCallback), which sends the playing track and
 * its state to the watch.
 */
class NotificationReceiverService : NotificationListenerService() {
    val logTag = "NotificationReceiverService"

    var activeSessions: List<MediaController>? = null
    var sessionCallback: MediaController.Callback? = null

    /** The last title and artist sent to the watch. */
    var lastSender: String? = null
    var lastText: String? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var sessionsListener: ActiveSessionsListener? = null

    override fun onListenerConnected() {
        super.onListenerConnected()
        val manager = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager? ?: return
        val component = ComponentName(this, NotificationReceiverService::class.java)
        activeSessions = manager.getActiveSessions(component)
        registerSessionCallbacks()
        val listener = ActiveSessionsListener(this)
        manager.addOnActiveSessionsChangedListener(listener, component)
        sessionsListener = listener
    }

    override fun onListenerDisconnected() {
        val manager = getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager?
        sessionsListener?.let { manager?.removeOnActiveSessionsChangedListener(it) }
        sessionsListener = null
        sessionCallback?.let { callback -> activeSessions?.forEach { it.unregisterCallback(callback) } }
        super.onListenerDisconnected()
    }

    /** Registers the media callback on every controller in [activeSessions]. */
    fun registerSessionCallbacks() {
        val trackName = Ref.ObjectRef<String?>()
        val artistName = Ref.ObjectRef<String?>()
        val albumArtistName = Ref.ObjectRef<String?>()
        val albumName = Ref.ObjectRef<String?>()
        scope.launch {
            RegisterCallbacksCoroutine(this@NotificationReceiverService, trackName, artistName, albumArtistName, albumName).run()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
