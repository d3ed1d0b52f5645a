package com.dradanor.orunningplus.service

import android.content.ComponentName
import android.content.Context
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.bean.NotificationDate
import com.dradanor.orunningplus.manager.ServiceLocator
import data.RealmHolder
import io.realm.kotlin.ext.query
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

    /**
     * Forwards a posted notification (its title and text) to the watch when its app's switch
     * (NotificationModel) is on; apps without a switch are not forwarded.
     */
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val pkg = sbn?.packageName ?: return
        val model = RealmHolder.db.query<NotificationModel>("pkg == $0", pkg).first().find() ?: return
        if (!model.isOpen) return
        val extras = sbn.notification.extras
        ServiceLocator.getUserManager().deviceCallback?.sendNotification(
            NotificationDate(pkg, null, extras.getCharSequence(Notification.EXTRA_TITLE)?.toString(),
                extras.getCharSequence(Notification.EXTRA_TEXT)?.toString())
        )
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
