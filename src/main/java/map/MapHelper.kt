package map

import app.map.MapPoint
import com.dradanor.db.model.GpsModel
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.PolylineOptions

/**
 * The track of the running GPS sport on its Huawei map: the screen hands over the map in
 * onMapReady, points are added as they are accepted and drawPolyline draws them in one colour;
 * convertToLatLngs turns a stored track into map points.
 * locationListener keeps whatever listens to the session's locations; the screen clears it when it
 * stops its updates.
 */
class MapHelper private constructor() {
    var map: HuaweiMap? = null
    var locationListener: Any? = null
    val points: MutableList<LatLng> = ArrayList()

    @JvmName("attachMap")
    fun setMap(map: HuaweiMap?) {
        this.map = map
        points.clear()
    }

    fun addPoint(latitude: Double, longitude: Double) {
        points.add(LatLng(latitude, longitude))
    }

    fun drawPolyline(color: Int) {
        val map = map ?: return
        if (points.size < 2) return
        map.addPolyline(PolylineOptions().addAll(ArrayList(points)).color(color))
    }

    /** A sport's stored track as map points, in recording order. */
    fun convertToLatLngs(gpsList: List<GpsModel>): List<MapPoint> = gpsList.map { MapPoint(it.lat, it.lon) }

    companion object {
        private val instance = MapHelper()

        @JvmStatic
        fun getInstance(): MapHelper = instance
    }
}
