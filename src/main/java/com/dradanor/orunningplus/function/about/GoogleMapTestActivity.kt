/*
 * Shows a Google map centred on a fixed coordinate. initView sets the toolbar title, finds the
 * layout's SupportMapFragment by ViewIds.map and requests the map asynchronously with this
 * activity as the callback. onMapReady then stores the map and moves the camera. Because mMap is
 * lateinit, reading it before onMapReady has run throws UninitializedPropertyAccessException.
 */
package com.dradanor.orunningplus.function.about

import android.view.View
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityGoogleMapTestBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class GoogleMapTestActivity : BaseActivity<ActivityGoogleMapTestBinding>(), OnMapReadyCallback {

    lateinit var mMap: GoogleMap

    override fun getLayoutId(): Int = LayoutIds.activity_google_map_test


    override fun onMapReady(map: GoogleMap) {
        mMap = map
        val latLng = LatLng(22.546512, 113.93798)
        // newLatLng moves the centre without animation and keeps the current zoom.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, "Google Map Test", true)

        // The cast throws if this id does not resolve to a SupportMapFragment.
        val mapFragment = supportFragmentManager
            .findFragmentById(ViewIds.map) as SupportMapFragment


        mapFragment.getMapAsync(this)



    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }



}
