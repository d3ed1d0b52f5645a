/*
 * Runs each location of a result, in the order delivered, through two drift filters. Each point
 * that passes updates state shared with the activity: currentLatLng, locations, latLngs, marker,
 * totalDistance and totalCalorie. An accepted point becomes the reference that the next point in
 * the same batch is checked against. After every accepted point the map line is redrawn from
 * MapHelper's points, and the distance total grows in kilometres from the last two latLngs.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.location.Location
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.MarkerOptions
import com.dradanor.orunningplus.DrawableRes2
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.manager.DeviceManager
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.utils.SpUtils
import map.MapHelper

/**
 * Location updates of GpsSportActivityHms (kind 0), as LocationCallbackHandler does for the Google
 * screen: a point faster than minSpeed or further than maxDistance from the last accepted one is
 * dropped as drift; an accepted point moves the marker, extends the track and the distance, and
 * in result mode recomputes the calories from the user's weight.
 */
class SportLocationCallback(
    val activity: GpsSportActivityHms,
    val kind: Int
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        for (location in result.locations) {
            // Location.speed is in metres per second. A rejected point leaves currentLatLng
            // unchanged, so the next point is measured from the last accepted one.
            if (location.speed > activity.minSpeed) {
                LogUtils.print("过滤漂移点：速度过快 ${location.speed} m/s")
                continue
            }
            val lastLatLng = activity.currentLatLng
            // The first point has no reference, so only the speed filter applies to it.
            if (lastLatLng != null) {
                val distance = distanceMeters(lastLatLng, location.latitude, location.longitude)
                if (distance > activity.maxDistance) {
                    LogUtils.print("过滤漂移点：位置跳跃过大，距离为 $distance 米")
                    continue
                }
            }
            val converted = LogUtils.convertCoordinate(location.latitude, location.longitude)
            val current = LatLng(converted.latitude, converted.longitude)
            activity.currentLatLng = current
            activity.locations.add(location)
            activity.latLngs.add(current)

            val marker = activity.marker
            if (marker != null) {
                marker.position = current
                marker.rotation = location.bearing
            } else {
                // The marker is created on the first accepted point. If huaweiMap is null the
                // marker stays null, and creation is tried again on the next point.
                activity.marker = activity.huaweiMap?.addMarker(
                    MarkerOptions().position(current)
                        .icon(BitmapDescriptorFactory.fromResource(DrawableRes2.icon_locate_cyc))
                )
            }
            MapHelper.getInstance().addPoint(current.latitude, current.longitude)
            MapHelper.getInstance().drawPolyline(activity.getColor(R.color.colorPrimary))

            // A distance needs two points, so the first accepted point adds nothing and does not
            // call updateSportData.
            if (activity.latLngs.size > 1) {
                val previous = activity.latLngs[activity.latLngs.size - 2]
                // Metres are divided by 1000, so a 25 m step adds 0.025 to totalDistance.
                val distance = activity.totalDistance +
                        distanceMeters(previous, current.latitude, current.longitude) / 1000
                activity.totalDistance = distance
                activity.updateSportData()
                if (activity.isResultMode) {
                    // Calories = kg × metres × 0.95 / 1000; unit 1 keeps the weight in pounds.
                    var weightKg: Float = DeviceManager.getInstance().getSyncManager().getCurrentWeight()
                    if (SpUtils.getInt("CURR_UNIT", 0) == 1) {
                        // For example, 154 lb × 0.45359236 ≈ 69.85 kg.
                        weightKg *= 0.45359236f
                    }
                    // For 70 kg and a distance of 2.0 km: 70 × 2.0 × 1000 × 0.95 / 1000 = 133
                    // kcal. The value is recomputed from the whole distance, not added to.
                    val calories = (weightKg * distance * 1000 * 0.95f / 1000.0).toFloat()
                    activity.totalCalorie = calories
                    activity.updateCalories(calories)
                }
            }
        }
    }

    /**
     * Location.distanceBetween writes the distance in metres into result[0].
     */
    private fun distanceMeters(from: LatLng, latitude: Double, longitude: Double): Float {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, latitude, longitude, result)
        return result[0]
    }
}
