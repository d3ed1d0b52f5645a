package com.dradanor.orunningplus.function.trajectory

import android.location.Location
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.LogUtils
import com.dradanor.orunningplus.function.main.startSport.LocationCallbackHandler
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker

/**
 * Plans a route by hand on the Google map.
 */
class TrajectoryManualPlanningActivity : BaseActivity<ActivityTrajectoryManualPlanningBinding>(), OnMapReadyCallback, o7.c_2 {

    /** The map, once it has loaded. */
    var map: GoogleMap? = null
    /** The user's last position and its marker. */
    var currentLatLng: LatLng? = null
    var marker: Marker? = null

    /** The address of the point last looked up. */
    var address: String = ""

    /** The points of the planned route, each once, and the lines drawn for it (the last one and all of them). */
    var pointList: MutableList<LatLng>? = ArrayList()
    var currentPolyline: com.google.android.gms.maps.model.Polyline? = null
    val currentPolylineList = ArrayList<com.google.android.gms.maps.model.Polyline?>()
    val polylineList = ArrayList<com.google.android.gms.maps.model.Polyline?>()

    override fun getLayoutId(): Int = R.layout.activity_trajectory_manual_planning

    override fun initView() {
        val mapFragment = SupportMapFragment()
        supportFragmentManager.beginTransaction().add(R.id.map_container, mapFragment).commitNow()
        mapFragment.getMapAsync(this)
        // The point where the user stands joins the route, and its address is looked up
        // (TrajectoryTaskRunnable 2, into address). From the second point on, the way from the
        // point before is asked for and drawn (AddressResolver.route, TrajectoryTaskRunnable 3).
        mBind.tvAddPoint.setOnClickListener {
            currentLatLng?.let { point ->
                val previous = routePoints?.lastOrNull()
                routePoints?.add(point)
                TrajectoryTaskRunnable(2, point, this).run()
                if (previous != null) {
                    AddressResolver().route(previous, point, { feature ->
                        runOnUiThread(TrajectoryTaskRunnable(3, feature, this))
                    }, { LogUtils.error("轨迹规划失败") })
                }
            }
        }
        // The route planned so far is saved as a track under a name (the points the way joins).
        mBind.tvSaveTrack.setOnClickListener {
            val points = pointList ?: return@setOnClickListener
            if (points.isEmpty()) return@setOnClickListener
            startTo(
                android.content.Intent(this, AutomaticPlanningSaveTrackActivity::class.java)
                    .putExtra("points", points.flatMap { listOf(it.latitude, it.longitude) }.toDoubleArray())
            )
        }
    }

    override fun initData() {
    }

    /** The user's position as it changes: each added point is where the user stands then. */
    private val locationClient by lazy { LocationServices.getFusedLocationProviderClient(this) }
    private val locationCallback = LocationCallbackHandler(this, LocationCallbackHandler.MODE_TRAJECTORY_MANUAL_PLANNING)

    /** The map is ready: it is shown around the user's last known position, which then follows the user. */
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        locationClient.lastLocation.c(this)
        locationClient.requestLocationUpdates(com.google.android.gms.location.LocationRequest.g().j().k(), locationCallback, android.os.Looper.getMainLooper())
    }

    override fun onDestroy() {
        locationClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    /** The last known position: the map centres on it and marks it (LocationCallbackHandler, this screen's mode). */
    override fun n(task: o7.o_2) {
        val location = task.result as Location? ?: return
        LocationCallbackHandler(this, LocationCallbackHandler.MODE_TRAJECTORY_MANUAL_PLANNING)
            .onLocationResult(LocationResult(listOf(location)))
    }

    /** After a segment is added: the slider reaches the newest point and the map follows it. */
    fun refreshTrajectory() {
        val points = pointList ?: return
        if (points.isEmpty()) return
        mBind.progressBar.progress = points.size - 1
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(points.last(), 15f))
    }

    /** The route's points in order, the marker moved along it once placed, and its latest position. */
    var routePoints: MutableList<com.google.android.gms.maps.model.LatLng>? = ArrayList()
    var locationMarker: Marker? = null
}
