/*
 * Forwards posted status-bar notifications as messages through the connector that getManager()
 * supplies. On connect the service registers itself as the connector's notification listener; on
 * disconnect it clears that registration and requests a rebind. For each posted notification, the
 * subclass first decides the message type, then the text is pulled out per package. The text is
 * dropped if it is empty, or if the same package posted identical text within 500 ms. Two maps are
 * shared between callbacks: lastPosted holds duplicate state, and shownIds holds Gmail ids, which
 * are freed on removal or on a complete memory trim.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.app.Notification
import android.content.ComponentCallbacks2
import android.content.ComponentName
import android.os.Bundle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.SparseBooleanArray

import com.dradanor.orunningplus.utils.StringUtils

import com.google.crypto.tink.shaded.protobuf.p1_2

import io.reactivex.rxjava3.internal.operators.completable.c_2

import java.util.HashMap

import kotlin.math.abs

import lr.SmsRegistry

import app.dispatch5.LogTree
import app.dispatch5.Logger

import ss.LastPosted

/**
 * Subclasses supply the registry and the type decision, while the Android callbacks are final, so
 * the order of filtering, extraction, de-duplication and sending stays fixed.
 */
abstract class AbsNotificationListenerService : NotificationListenerService() {

    /**
     * Last text posted per package, used to drop fast duplicates.
     */
    @JvmField
    val lastPosted = HashMap<String, LastPosted>()

    /**
     * Gmail notification ids that were already forwarded once.
     */
    @JvmField
    val shownIds = SparseBooleanArray(5)

    /**
     * Called from every lifecycle callback and for every sent message; its connector is both where
     * this listener is registered and where messages are sent.
     */
    abstract fun getManager(): SmsRegistry

    /**
     * Returns the message type to send for [sbn], or null to ignore the notification.
     */
    abstract fun resolveNotificationType(service: AbsNotificationListenerService?, sbn: StatusBarNotification): Int?

    override fun onCreate() {
        super.onCreate()
        // Registration waits for onListenerConnected, so until the system binds this instance the
        // connector holds no listener from it.
        getManager().getConnector().setNotificationListener(null)
    }

    final override fun onListenerConnected() {
        super.onListenerConnected()
        Logger.tree.tag("Fc#NLS")
        LogTree.log()
        // From this point the connector can reach this service as its notification listener, until
        // onListenerDisconnected clears it.
        getManager().getConnector().setNotificationListener(this)
    }

    final override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        Logger.tree.tag("Fc#NLS")
        LogTree.log()
        getManager().getConnector().setNotificationListener(null)

        // Notification collection stopped, ask for rebind
        val componentClass = javaClass
        requestRebind(ComponentName(this, componentClass))
    }

    final override fun onNotificationPosted(sbn: StatusBarNotification?) {
        if (sbn == null) return
        val notification = sbn.notification ?: return
        val pkg = sbn.packageName
        if (pkg == null || pkg.isEmpty()) return
        val logTree = Logger.tree
        logTree.tag("Fc#NLS")
        LogTree.log(pkg)
        // A null type from the subclass ends handling before any text is extracted, so unsupported
        // or disabled packages are never parsed.
        val type = resolveNotificationType(this, sbn) ?: return

        // Each branch yields the text to send or null; null or empty text is dropped below, so
        // returning null is how a branch skips a notification.
        val text: String? = when (pkg) {
            "com.skype.raider",
            "com.skype.rover",
            -> {
                p1_2.l(notification, 0, intArrayOf(20, 11), true, ": ")
            }
            "com.whatsapp",
            "com.whatsapp.w4b",
            -> {
                // WhatsApp notifications without a category yield null and are never forwarded.
                if (notification.category != null) {
                    val extras: Bundle? = notification.extras
                    var sequence: CharSequence?
                    if (extras != null) {
                        // Prefer the newest line of the conversation
                        val textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
                        sequence = if (textLines != null && textLines.isNotEmpty()) {
                            textLines[textLines.size - 1]
                        } else {
                            null
                        }
                        // Falls back to EXTRA_TEXT when there are no text lines or the newest one
                        // is empty.
                        if (sequence.isNullOrEmpty()) {
                            sequence = extras.getCharSequence(Notification.EXTRA_TEXT)
                        }
                        if (!sequence.isNullOrEmpty()) {
                            val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                            // A title equal to WhatsApp is not prefixed; for example, title Ann
                            // and text Hi give Ann: Hi.
                            if (title != null && !"WhatsApp".contentEquals(title)) {
                                sequence = "$title: $sequence"
                            }
                        }
                    } else {
                        sequence = null
                    }
                    if (sequence.isNullOrEmpty()) {
                        // Ticker text is the last fallback, and it is also used when the
                        // notification has no extras at all.
                        sequence = notification.tickerText
                    }
                    sequence?.toString()
                } else {
                    null
                }
            }
            "org.telegram.messenger",
            "com.instagram.android",
            -> {
                p1_2.l(notification, 2, intArrayOf(11), false, ": ")
            }
            "jp.naver.line.android" -> {
                p1_2.l(notification, 0, intArrayOf(11, 0), false, null)
            }
            "com.facebook.orca" -> {
                p1_2.l(notification, 8, intArrayOf(0), false, null)
            }
            "com.viber.voip" -> {
                val isMsg = "msg" == notification.category
                // Ongoing Viber notifications are skipped unless their category is msg.
                if (sbn.isOngoing && !isMsg) {
                    null
                } else {
                    p1_2.l(notification, 0, intArrayOf(11), false, null)
                }
            }
            "com.google.android.gm.lite",
            "com.google.android.gm",
            -> {
                // Only the first notification of an id is forwarded, until it is removed
                if (!shownIds.get(sbn.id)) {
                    val extras = notification.extras
                    val textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
                    // Only a notification without EXTRA_TEXT_LINES is summarised, as title and
                    // text joined by a space; one with text lines yields null and leaves the id
                    // unmarked.
                    val summary = if (textLines.isNullOrEmpty()) {
                        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                        val content = extras.getCharSequence(Notification.EXTRA_TEXT)
                        if (!title.isNullOrEmpty() && !content.isNullOrEmpty()) {
                            "$title $content"
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    if (!summary.isNullOrEmpty()) {
                        // The id is marked only when text was found, so an empty first post does
                        // not block a later one with the same id.
                        shownIds.put(sbn.id, true)
                    }
                    summary
                } else {
                    null
                }
            }
            "com.tencent.androidqqmail",
            -> {
                p1_2.l(notification, 8, intArrayOf(0), false, null)
            }
            "com.netease.mail",
            "com.netease.mobimail",
            -> {
                p1_2.l(notification, 8, intArrayOf(22), false, null)
            }
            "com.android.mms",
            "com.microsoft.office.outlook",
            "com.tencent.mobileqq",
            -> {
                val extras: Bundle? = notification.extras
                if (extras != null) {
                    val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                    val content = extras.getCharSequence(Notification.EXTRA_TEXT)
                    if (!title.isNullOrEmpty() && !content.isNullOrEmpty()) {
                        // Title and text must both be non-empty, yet ticker text is sent whenever
                        // present; the title: content form is only its fallback.
                        notification.tickerText?.toString() ?: "$title: $content"
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            "com.twitter.android" -> {
                p1_2.l(notification, 8, intArrayOf(0), false, null)
            }
            "com.tencent.mm" -> {
                val extras: Bundle? = notification.extras
                if (extras != null) {
                    val title = extras.getCharSequence(Notification.EXTRA_TITLE)
                    val content = extras.getCharSequence(Notification.EXTRA_TEXT)
                    if (!title.isNullOrEmpty() && !content.isNullOrEmpty()) {
                        val tickerText = notification.tickerText
                        if (tickerText != null) {
                            // Ticker text that StringUtils.startsWith reports as starting with the
                            // title is sent as is; otherwise the title is prefixed, and no ticker
                            // means nothing is sent.
                            if (StringUtils.startsWith(tickerText, title, false)) tickerText.toString() else "$title: $tickerText"
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            else -> {
                p1_2.l(notification, 0, intArrayOf(0, 10), false, null)
            }
        }
        logTree.tag("Fc#NLS")
        LogTree.log(text)
        if (text.isNullOrEmpty()) {
            return
        }
        val postTime = sbn.postTime
        val newPosted = LastPosted(text, postTime)
        // put returns the previous entry and stores the new one even if this post is then dropped,
        // so a steady stream of repeats each within 500 ms of the last is all dropped.
        val lastPosted = lastPosted.put(pkg, newPosted)

        // Same text posted again within a short time is dropped
        if (lastPosted != null && lastPosted.text == text) {
            // Times are in milliseconds: the same text posted at 1000 and again at 1400 differs by
            // 400 and is dropped, while a repeat at 1600 is sent; abs also covers a post time
            // earlier than the stored one.
            if (abs(lastPosted.time - postTime) < 500) {
                return
            }
        }

        val completable = getManager().getConnector().getMessageAbility().sendMessage(type, null, text)
        c_2(completable, 7).h()
    }

    final override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        if (sbn == null) return
        val packageName = sbn.packageName
        if (packageName == null || packageName.isEmpty()) return
        Logger.tree.tag("Fc#NLS")
        LogTree.log(packageName)
        // Removing a Gmail notification frees its id, so the next post under that id is forwarded
        // again.
        if ("com.google.android.gm" == packageName || "com.google.android.gm.lite" == packageName) {
            shownIds.delete(sbn.id)
        }
    }

    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Logger.tree.tag("Fc#NLS")
        LogTree.log(level)
        // Only the complete trim level clears both maps; afterwards, a Gmail id still on screen
        // can be forwarded again on its next update, and the next repeat of a text is not treated
        // as a duplicate.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            lastPosted.clear()
            shownIds.clear()
        }
    }

}
