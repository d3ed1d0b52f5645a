package app.map

import com.dradanor.db.model.GpsModel

/** A sport's stored track points as the map points the track views draw, in recording order. */
class LocationConverter {
    fun toLatLngList(list: List<*>?): List<MapPoint>? =
        list?.filterIsInstance<GpsModel>()?.map { MapPoint(it.lat, it.lon) }

    fun convert(list: List<*>?): List<MapPoint>? = toLatLngList(list)
}
