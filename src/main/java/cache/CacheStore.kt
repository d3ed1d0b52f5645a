package cache

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.GoogleMap

/**
 * The track of the running GPS sport on its Google map: the screen hands over the map, each
 * accepted point is added, and drawPolyline draws the points collected so far in the given colour.
 * sessionHolder keeps whatever listens to the session's locations; the screen clears it when it
 * stops its updates.
 */
class CacheStore private constructor() {
    var map: GoogleMap? = null
    var sessionHolder: Any? = null
    val points: MutableList<LatLng> = ArrayList()

    @JvmName("attachMap")
    fun setMap(map: GoogleMap?) {
        this.map = map
        points.clear()
    }

    fun addPoint(latitude: Double, longitude: Double) {
        points.add(LatLng(latitude, longitude))
    }

    fun drawPolyline(color: Int) {
        val map = map ?: return
        if (points.size < 2) return
        val options = PolylineOptions().j(ArrayList(points))
        options.c = color
        map.addPolyline(options)
    }

    companion object {
        private val instance = CacheStore()

        @JvmStatic
        fun getInstance(): CacheStore = instance
    }
}
