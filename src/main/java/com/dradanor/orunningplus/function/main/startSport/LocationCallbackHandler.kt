/*
 * Receives location batches from the fused location provider and routes them by mode to one of
 * several map screens. In GPS sport mode it filters drift points, appends accepted points to the
 * activity's track and moves the position marker, redraws the cached polyline, accumulates
 * distance in kilometres and updates calories. The three planning modes only record the current
 * position and place markers once. Any other mode writes GPS samples with running distance and
 * per-point duration for a GpsTrackerMap. The target's state is read and changed directly, so each
 * target must be the activity type its mode expects.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.os.Handler
import android.os.SystemClock
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import appcontext.AppContextProvider
import bitmap.BitmapUtils
import cache.CacheStore
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.valbelia.bluetooth.conn.ConnHelper
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.manager.HealthDataStore
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import time.TimeUtils
import app.map.GpsTrackerMap
import java.util.Date

/**
 * target is cast per batch according to mode, so a mismatched pair fails with a ClassCastException
 * on the first location.
 */
class LocationCallbackHandler(
    val target: Any,
    val mode: Int
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        when (mode) {
            MODE_GPS_SPORT -> {
                for (location in result.locations) {

                    // A rejected point leaves currentLatLng unchanged, so the next point's jump
                    // check is measured from the last accepted point.
                    val activity = target as GpsSportActivity

                    // Drop drift points: implausible speed or position jump
                    if (location.speed > activity.speedLimit) {
                        LogUtils.print("过滤漂移点：速度过快 ${location.speed} m/s")
                        continue
                    }

                    val lastLatLng = activity.currentLatLng
                    if (lastLatLng != null) {
                        val distance = DateUtils.calculateDistance(
                            lastLatLng.longitude,
                            lastLatLng.latitude,
                            location.longitude,
                            location.latitude
                        )

                        if (distance > activity.distanceLimit) {
                            LogUtils.print("过滤漂移点：位置跳跃过大，距离为 $distance 米")
                            continue
                        }
                    }

                    // The stored position is the converted coordinate; the raw location is also
                    // kept in locations for saving later.
                    val latLonE6 = LogUtils.convertCoordinate(location.latitude, location.longitude)
                    activity.currentLatLng =
                        LatLng(latLonE6.lat, latLonE6.lng)

                    LogUtils.print("打印轨迹点：$location")

                    activity.locations.add(location)
                    activity.latLngs.add(activity.currentLatLng!!)

                    // A marker that already exists is animated to the new point. On the first
                    // accepted point, the run block creates the marker and caches the polyline
                    // colour instead.
                    activity.trackLine?.let { gdm ->

                        val end = activity.currentLatLng!!
                        val newRot = location.bearing
                        // The Handler is bound to the calling thread's looper.
                        // MarkerAnimationRunnable gets the start time, position and rotation plus
                        // the target ones, and posting it with that handler lets it repost itself.
                        val handler = Handler()
                        val startTime = SystemClock.uptimeMillis()
                        val startPosition = gdm.position
                        val startRotation = gdm.rotation
                        val interpolator = LinearInterpolator()
                        handler.post(
                            MarkerAnimationRunnable(
                                startTime, interpolator, end, startPosition,
                                newRot, startRotation, gdm, handler, 0
                            )
                        )

                    } ?: run {
                        val googleMap = activity.googleMap
                        activity.trackLine =  googleMap?.addMarker(MarkerOptions().apply {
                            i = true
                            icon(BitmapUtils.getBitmapDescriptor(DrawableRes2.icon_locate_cyc))
                            e = 0.5f
                            f = 0.5f
                            position(activity.currentLatLng!!)
                        })
                        // The colour read here is reused by every later drawPolyline call. If the
                        // context lookup throws, the colour comes from ConnHelper.getAppColor
                        // instead.
                        activity.heartRateCache = try {
                            ContextCompat.getColor(
                                AppContextProvider.getInstance().getContext(),
                                ColorRes.toolbarTabSelected
                            )
                        } catch (e: Exception) {
                            ConnHelper.logError("getColor Exception :", e.message)
                            ConnHelper.getAppColor(
                                OSportApplication.helper,
                                ColorRes.toolbarTabSelected
                            )
                        }
                    }

                    // Each accepted point goes into the shared CacheStore, and the whole cached
                    // line is redrawn with the cached colour.
                    CacheStore.getInstance()
                        .addPoint(
                            activity.currentLatLng!!.latitude,
                            activity.currentLatLng!!.longitude
                        )
                    CacheStore.getInstance().drawPolyline(activity.heartRateCache)

                    // At least two points are needed before a segment exists, so the first fix
                    // adds no distance or calories.
                    if (activity.latLngs.size > 1) {
                        val lastLatLng1 =
                            activity.latLngs[activity.latLngs.size - 2] as LatLng
                        // The segment length is divided by 1000, so totalDistance is in
                        // kilometres. For example, 2.5 km plus a 40 m segment gives 2.54.
                        val distance = activity.totalDistance + DateUtils.calculateDistance(
                            lastLatLng1.longitude, lastLatLng1.latitude,
                            activity.currentLatLng!!.longitude, activity.currentLatLng!!.latitude
                        ) / 1000
                        activity.totalDistance = distance

                        activity.updateSportData()

                        if (activity.isNewSession) {
                            val distanceMeters = distance * 1000
                            var weightKg: Float = DeviceManager.getInstance().getSyncManager()
                                .getCurrentWeight()
                            // Unit 1 stores the weight in pounds
                            if (SpUtils.getInt("CURR_UNIT", 0) == 1) {
                                weightKg *= 0.45359236f
                            }
                            // Calories are 0.95 times kilograms times kilometres, computed from
                            // the whole distance rather than the last segment. For example, 60 kg
                            // over 2000 m gives 60 * 2000 * 0.95 / 1000 = 114.
                            val calories: Float =
                                (weightKg * distanceMeters * 0.95f / 1000.0).toFloat()
                            // totalCalorie is replaced, not added to, because the formula already
                            // covers the full distance.
                            activity.totalCalorie = calories

                            activity.updateCalories(calories)
                        }
                    }
                }
            }

            // Tracks the current position on every fix, but adds the locate marker only once and
            // later fixes do not move it.
            MODE_AUTOMATIC_PLANNING -> {
                for (location in result.locations) {
                    LogUtils.print("it   " + location + "  ")

                    val latLonE6 = LogUtils.convertCoordinate(location.latitude, location.longitude)
                    val latLng =
                        LatLng(latLonE6.lat, latLonE6.lng)

                    val activity = target as AutomaticPlanningActivity
                    activity.currentLatLng = latLng

                    if (activity.marker == null) activity.marker = activity.map?.addMarker(
                        MarkerOptions().apply {
                            i = true
                            icon(BitmapUtils.getBitmapDescriptor(DrawableRes2.icon_locate_cyc))
                            e = 0.5f
                            f = 0.5f
                            position(activity.currentLatLng)
                        }
                    )
                }
            }

            MODE_AUTOMATIC_PLANNING_MEASUREMENT -> {
                for (location in result.locations) {
                    LogUtils.print("it   " + location + "  ")
                    val latLonE6 = LogUtils.convertCoordinate(location.latitude, location.longitude)
                    val latLng =
                        LatLng(latLonE6.lat, latLonE6.lng)

                    val activity = target as AutomaticPlanningMeasurementActivity
                    activity.currentLatLng = latLng

                    // The marker setup runs only until currentMarker exists. The start marker,
                    // start point and 15x camera zoom are set on the first fix, and later fixes
                    // only update currentLatLng.
                    if (activity.currentMarker == null) {
                        if (activity.startMarker == null) {
                            activity.showStartPoint(latLng)

                            activity.startMarker = activity.map?.addMarker(MarkerOptions().apply {
                                position(activity.currentLatLng)
                                icon(BitmapUtils.getBitmapDescriptor(DrawableRes2.icon_starting))
                            })

                            activity.map?.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    activity.currentLatLng,
                                    15.0f
                                )
                            )
                        }

                        activity.currentMarker = activity.map?.addMarker(
                            MarkerOptions().apply {
                                i = true
                                icon(BitmapUtils.getBitmapDescriptor(DrawableRes2.icon_locate_cyc))
                                e = 0.5f
                                f = 0.5f
                                position(activity.currentLatLng)
                            }
                        )
                    }
                }
            }

            // The camera is centred at zoom 15 only on the fix that creates the marker, so later
            // fixes leave the user's camera alone.
            MODE_TRAJECTORY_MANUAL_PLANNING -> {
                for (location in result.locations) {
                    LogUtils.print("it   " + location + "  ")
                    val latLonE6 = LogUtils.convertCoordinate(location.latitude, location.longitude)
                    val latLng = LatLng(latLonE6.lat, latLonE6.lng)

                    val activity = target as TrajectoryManualPlanningActivity
                    activity.currentLatLng = latLng

                    if (activity.marker == null) {
                        activity.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))

                        activity.marker = activity.map?.addMarker(
                            MarkerOptions().apply {
                                i = true
                                icon(BitmapUtils.getBitmapDescriptor(DrawableRes2.icon_locate_cyc))
                                e = 0.5f
                                f = 0.5f
                                position(activity.currentLatLng)
                            }
                        )
                    }
                }
            }

            else -> {

                // Unlike the other modes, this branch uses raw latitude and longitude without
                // convertCoordinate.
                val activity = target as GpsTrackerMap
                // Nothing is recorded until gpsIndex is positive.
                if (activity.gpsIndex > 0) {
                    for (location in result.locations) {
                        val curLatLng = LatLng(location.latitude, location.longitude)
                        activity.lastLatLng = curLatLng

                        val level = activity.gpsSignalLevel
                        // A signal level of 0 stops handling the rest of this batch; lastLatLng is
                        // already updated for the point that triggered it.
                        if (level == 0) {
                            break
                        }

                        // The first usable fix only sets the segment start and start time. Each
                        // later fix adds its distance, saves one sample and moves the segment
                        // start to itself.
                        if (activity.lastSegmentStart != null && level != 0) {
                            val newTotal = activity.totalDistance + DateUtils.calculateDistance(
                                activity.lastSegmentStart!!.longitude, activity.lastSegmentStart!!.latitude,
                                location.longitude, location.latitude
                            )
                            activity.totalDistance = newTotal
                            activity.lastSegmentStart =
                                LatLng(location.latitude, location.longitude)

                            // The duration saved is the seconds since the previous sample. For
                            // example, fixes 3200 ms apart store 3, and startTime then moves to
                            // this sample's time.
                            activity.startDate = Date()
                            HealthDataStore.saveGpsLocation(
                                activity.gpsIndex,
                                activity.startDate,
                                location.latitude,
                                location.longitude,
                                location.altitude.toInt(),
                                activity.totalDistance.toInt(), null,
                                ((activity.startDate.time - activity.startTime) / 1000).toInt()
                            )
                            activity.startTime = activity.startDate.time
                        } else {
                            activity.startTime = TimeUtils.currentTimeMillis()
                            activity.lastSegmentStart =
                                LatLng(location.latitude, location.longitude)
                        }

                        LogUtils.print("GPS locationCallback it   " + location + " totalDistance：" + activity.totalDistance)
                    }
                }
            }
        }
    }

    /**
     * Modes 0 to 3 select the sport and planning screens; any other value falls into the
     * GpsTrackerMap branch.
     */
    companion object {
        const val MODE_GPS_SPORT = 0
        const val MODE_AUTOMATIC_PLANNING = 1
        const val MODE_AUTOMATIC_PLANNING_MEASUREMENT = 2
        const val MODE_TRAJECTORY_MANUAL_PLANNING = 3
    }
}
