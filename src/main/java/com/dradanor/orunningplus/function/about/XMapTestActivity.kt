/*
 * Shows a Google or a Huawei map, depending on DeviceConfig's isHuawei flag, which also picks the
 * toolbar title. initView asks DeviceConfig to add a map fragment into ViewIds.x_map, with this
 * activity as the ready callback. The activity implements both map-ready interfaces. Whichever
 * overload fires stores its map in the DeviceConfig singleton and then calls initMap.
 */
package com.dradanor.orunningplus.function.about

import android.view.View
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.OnMapReadyCallback
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityXMapTestBinding
import me.DeviceConfig
import com.google.android.gms.maps.GoogleMap

class XMapTestActivity : BaseActivity<ActivityXMapTestBinding>(), com.google.android.gms.maps.OnMapReadyCallback,
    OnMapReadyCallback {
    override fun getLayoutId(): Int = LayoutIds.activity_x_map_test

    override fun onMapReady(e: GoogleMap) {
        // The map is stored before initMap runs, because initMap receives no map argument.
        DeviceConfig.getInstance().setGoogleMap(e)
        DeviceConfig.getInstance().initMap()
    }


    override fun onMapReady(googleMapM: HuaweiMap) {
        DeviceConfig.getInstance().setHuaweiMap(googleMapM)
        DeviceConfig.getInstance().initMap()
    }

    override fun initInfo() {

    }

    override fun initView() {
        if (!DeviceConfig.getInstance().isHuawei) {
            initToolbar(mBind.includeToolbar, "Google Map Test", true)
        } else {
            initToolbar(mBind.includeToolbar, "Huawei Map Test", true)
        }

        DeviceConfig.getInstance().addMapFragment(supportFragmentManager, ViewIds.x_map, this)


    }

    override fun initData() {

    }

    override fun onClick(v: View) {

    }


}
