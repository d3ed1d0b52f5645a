package com.dradanor.orunningplus.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dradanor.orunningplus.DrawableRes2

/** Posts the app's notices (watch disconnected, battery full or low) in the status bar. */
object NotificationUtils {
    private const val CHANNEL_ID = "com.dradanor.orunningplusNotice"
    /** The notice's id, which the main screen cancels when the watch connects again. */
    private const val NOTICE_ID = 10105

    /** Posts the content under the title; a tap opens the app. */
    @JvmStatic
    fun show(context: Context, content: String, title: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.applicationInfo.loadLabel(context.packageManager), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(DrawableRes2.start_img_icon)
            .setAutoCancel(true)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE))
        }
        manager.notify(NOTICE_ID, builder.build())
    }
}
