package com.dradanor.orunningplus.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.Looper
import app.map.GpsTrackerMap

/**
 * Keeps the app in the foreground while a GPS sport records its track, so location updates go on
 * with the screen off. The sport screens (and the watch's GPS sport) hand the fused client, the
 * request and the callback to [GpsTrackerMap] and start it once the location settings allow; it
 * asks for the updates, and they stop them with the client when they stop the service.
 */
class LocationForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started with startForegroundService (API 26+): it must go to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Location", NotificationManager.IMPORTANCE_LOW))
            val notification = Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_menu_mylocation)
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }
        val tracker = GpsTrackerMap.getInstance()
        try {
            tracker.fusedLocationClient.requestLocationUpdates(tracker.locationRequest, tracker.locationCallback, Looper.getMainLooper())
        } catch (e: UninitializedPropertyAccessException) {
            // nothing handed over yet: no updates to ask for
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "location_service"
        private const val NOTIFICATION_ID = 10107
    }
}
