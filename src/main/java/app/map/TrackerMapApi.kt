/*
 * Only abstract members are declared here, with no state or default bodies, so any implementation
 * must supply every one; CheckDialog, MapSnapshotCallback and the snapshot classes in this package
 * call into GpsTrackerMap directly.
 */
package app.map

import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.fragment.app.FragmentManager
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.GpsModel
import io.realm.n0_2

/**
 * What the app asks of its map and cloud services (Google's in GpsTrackerMap): the sport track on
 * the map, the live location of a sport sent to the watch, analytics properties, remote config,
 * crash reporting and messaging.
 */
interface TrackerMapApi {
    fun initMap(mContext: Context)
    fun setMap(map: Any)
    fun toMapPoints(list: List<GpsModel>): List<MapPoint>
    fun readCoordinates(coordinates: n0_2<Double>): List<MapPoint>
    fun setBluetoothProperties(btDevice: String, protoId: String?, adapterID: String, curVersion: String)
    fun setHealthProperties(buildLevel: String, healthConnect: String)
    fun setRatingProperties(type: String, ratingTime: String, retainEvent: String?, ratingReachNum: String, ratingVersion: String)
    fun initCloudService()
    fun initRemoteConfig()
    fun fetchRemoteConfig()
    /**
     * CheckDialog of kind 1 calls this only when its completed task reports success.
     */
    fun logDeviceFilter()
    fun startLocationListen(context: Context)
    fun updateSportData(totalSeconds:Int, gpsIndex:Int)
    /**
     * CheckDialog's five-minute task also runs this when it fires, so listening can end without
     * any caller asking.
     */
    fun stopLocationListen()
    fun addMapFragment(manager: FragmentManager, id: Int, callback: Any)
    fun setDataCollection(enabled: Boolean)
    fun addPoint(lat: Double, lng: Double)
    fun moveCameraToDefault()
    fun moveCameraTo(lat: Double, lng: Double)
    fun drawPolyline(color:Int)
    fun followCurrentLocation(speed:Int)
    fun clear()
    /**
     * Takes the same view, colors, activity, context and fragment manager that ProfileSnapshotTask
     * needs to build the share picture.
     */
    fun shareScreenshot(view: ScrollView ,item: DataColorModel,context: Context,activity: Activity,fragmentManager: FragmentManager)
    /**
     * Its view, context, request code and fragment manager are what MapSnapshotCallback needs to
     * save the overlay picture and start the share sheet for a result.
     */
    fun showOverlay(view: RelativeLayout, csha: DataColorModel,context: Context, requestCode: Int,fragmentManager: FragmentManager)
    fun setCrashlyticsEnabled(enabled: Boolean)
    fun refreshMessagingToken(context: Context,isOtherPermission:Boolean)
    fun fitRouteBounds(speed:Int)
    fun removeMarker()}
