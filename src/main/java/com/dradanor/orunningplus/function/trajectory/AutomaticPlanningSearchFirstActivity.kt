package com.dradanor.orunningplus.function.trajectory

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import animation.TrajectoryAnimationUpdater
import app.bridge.OnClickDispatcher
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.bean.Feature
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding
import com.dradanor.orunningplus.utils.LogUtils
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import kotlin.jvm.internal.Ref
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker

/**
 * Plans a route automatically between a start and an end point on the Google map: the route
 * server's way between them is drawn and a marker goes along it (TrajectoryAnimationUpdater 3),
 * the swap button plans it the other way round (OnClickDispatcher 10), the start's address is
 * looked up (TrajectoryTaskRunnable 0), and the route can be saved as a track.
 */
class AutomaticPlanningSearchFirstActivity : BaseActivity<ActivityAutomaticPlanningSearchFirstBinding>(), OnMapReadyCallback {

    /** The map, once it has loaded. */
    var map: GoogleMap? = null

    /** The address of the point last looked up. */
    var address: String = ""

    /** Whether start and end were swapped (each swap flips it), their names and points. */
    var isReversed: Boolean = false
    var startName: String? = null
    var endName: String? = null
    var startPoint: com.google.android.gms.maps.model.LatLng? = null
    var endPoint: com.google.android.gms.maps.model.LatLng? = null

    override fun getLayoutId(): Int = R.layout.activity_automatic_planning_search_first

    override fun initView() {
        val mapFragment = SupportMapFragment()
        supportFragmentManager.beginTransaction().add(R.id.map_container, mapFragment).commitNow()
        mapFragment.getMapAsync(this)
        mBind.ivRouteSwap.setOnClickListener(OnClickDispatcher(this, Ref.ObjectRef<LatLng?>(), 10, Ref.ObjectRef<LatLng?>()))
        // A planned route can be saved as a track (its points as the tracks keep them: latitude,
        // longitude, ...).
        mBind.tvSaveTrack.setOnClickListener {
            val points = routePoints ?: return@setOnClickListener
            if (points.isEmpty()) return@setOnClickListener
            startTo(
                Intent(this, AutomaticPlanningSaveTrackActivity::class.java)
                    .putExtra("points", points.flatMap { listOf(it.latitude, it.longitude) }.toDoubleArray())
                    .putExtra("type", routeOption)
                    .putExtra("siteName", startName)
            )
        }
    }

    override fun initData() {
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
    }

    /** The kind of route asked for (walking, cycling...), kept for each new plan. */
    var routeOption: Int = 0

    /** The route last asked for: start, end and kind. */
    var plannedRoute: Triple<com.google.android.gms.maps.model.LatLng, com.google.android.gms.maps.model.LatLng, Int>? = null

    /** Plans the route between the two points (the swap button plans again with the points exchanged). */
    fun planRoute(start: com.google.android.gms.maps.model.LatLng, end: com.google.android.gms.maps.model.LatLng, option: Int) {
        plannedRoute = Triple(start, end, option)
        AddressResolver().route(start, end, { feature ->
            runOnUiThread { showRoute(feature as Feature) }
        }, { LogUtils.error("轨迹规划失败") })
    }

    /**
     * The route's line ([longitude, latitude] positions) becomes the route's points and is drawn; a
     * marker then goes along it from the start, one segment after another, its position shown
     * below the map (TrajectoryAnimationUpdater 3).
     */
    private fun showRoute(feature: Feature) {
        val points = feature.geometry.coordinates.filter { it.size >= 2 }.map { LatLng(it[1], it[0]) }
        routePoints = points.toMutableList()
        map?.addPolyline(PolylineOptions().addAll(points).color(Color.parseColor("#00C996")).width(10F))
        TrajectoryTaskRunnable(0, startPoint, this).run()
        if (points.size < 2) return
        locationMarker = map?.addMarker(MarkerOptions().position(points[0]))
        currentLatLng = points[0]
        val segments = (0 until points.size - 1).map { index ->
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 500
                addUpdateListener(TrajectoryAnimationUpdater(this@AutomaticPlanningSearchFirstActivity, index, 3))
            }
        }
        AnimatorSet().apply { playSequentially(segments) }.start()
    }

    /** The route's points in order, the marker moved along it once placed, and its latest position. */
    var routePoints: MutableList<com.google.android.gms.maps.model.LatLng>? = ArrayList()
    var locationMarker: Marker? = null
    var currentLatLng: com.google.android.gms.maps.model.LatLng? = null
}
