package com.dradanor.orunningplus.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dradanor.orunningplus.DrawableRes2

/**
 * The GPS sport's goal notice in the status bar. It is always notification 10106, so a new goal
 * replaces the last one and the sport screen cancels it when it closes.
 */
object NotificationHelper {
    private const val CHANNEL_ID = "com.dradanor.orunningplusSport"
    const val NOTIFICATION_ID = 10106

    @JvmStatic
    fun send(context: Context, text: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val title = context.applicationInfo.loadLabel(context.packageManager)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(DrawableRes2.start_img_icon)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
