/*
 * Handles the GPS sport screen's pause and restart actions, and the moment the location service
 * connection is ready, choosing the action by a mode fixed at construction. Pause and restart call
 * the activity's pauseSport and resumeSport, and take a sync path when isSyncEnabled2 is set or
 * the device is a ring device. Both paths reset that flag to false. The remaining mode hands the
 * activity's location client, request and callback to the GpsTrackerMap singleton and then starts
 * LocationForegroundService.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.service.LocationForegroundService
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.function.connect.ConnectCallbackHandler
import com.dradanor.orunningplus.function.main.clockface.ClockFaceTimerTask
import app.map.GpsTrackerMap
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class GpsSportEventHandler(
    val activity: GpsSportActivity,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(view: Any?) {
        with(activity) {
            when (mode) {
                0 -> {
                    LogUtils.log("pause")
                    // A ring device always takes the sync path, whatever the flag held before.
                    if (isRingDevice) {
                        isSyncEnabled2 = true
                    }
                    // Both branches leave isSyncEnabled2 false. Without sync, the pause UI switches
                    // to the resume layout here.
                    if (!isSyncEnabled2) {
                        LogUtils.logError("投屏指令不可用 iv_pause")
                        mBind.layoutDetail.ivPause.visibility = View.GONE
                        mBind.ivLock.visibility = View.GONE
                        mBind.layoutDetail.rlEnd.visibility = View.VISIBLE
                        isSyncEnabled2 = false
                        pauseSport()
                    } else {
                        isSyncEnabled2 = false
                        pauseSport()
                        // On the sync path the clock face task runs once, 500 ms after pausing, on
                        // the Timer's own thread rather than the main thread; cancelling in
                        // finally ends that thread even if the task throws.
                        val timer = Timer()
                        val task = ClockFaceTimerTask(ConnectCallbackHandler(5), 1)
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                try {
                                    task.run()
                                } finally {
                                    timer.cancel()
                                }
                            }
                        }, 500L)
                    }
                }
                1 -> {
                    LogUtils.log("restart")
                    if (isRingDevice) {
                        isSyncEnabled2 = true
                    }
                    if (!isSyncEnabled2) {
                        LogUtils.logError("投屏指令不可用 iv_restart")
                        isSyncEnabled2 = false
                        resumeSport()
                    } else {
                        isSyncEnabled2 = false
                        // On the sync path the sync command goes out before resumeSport runs; the
                        // other path skips the command.
                        ServiceLocator.getUserManager().sendSyncCommand(3, 0)
                        resumeSport()
                    }
                }
                else -> {
                    LogUtils.log("服务连接成功 可以初始化客户端")
                    // fusedLocationClient 为 lateinit，未初始化时跳过
                    val locationClient = try {
                        activity.fusedLocationClient
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    if (locationClient != null) {
                        val callback = locationCallback
                        val tracker = GpsTrackerMap.getInstance()
                        tracker.fusedLocationClient = locationClient
                        tracker.locationRequest = locationRequest
                        tracker.locationCallback = callback
                        // launch returns at once, so the one-second delay does not hold back the
                        // service start below; lifecycleScope cancels the coroutine when the
                        // activity is destroyed.
                        lifecycleScope.launch {
                            launchDelayedStartCoroutine()
                        }
                        val fusedLocationClient2 = GpsTrackerMap.getInstance().fusedLocationClient
                        if (fusedLocationClient2 != null) {
                            val intent = Intent(this, LocationForegroundService::class.java)
                            LogUtils.log("gps LocationForegroundService")
                            // A service started with startForegroundService must call
                            // startForeground soon after it starts, as Android requires.
                            startForegroundService(intent)
                        }
                    }
                }
            }
        }
    }
}
