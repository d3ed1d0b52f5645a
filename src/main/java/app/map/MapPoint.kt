package app.map

/** A point of a track on the map, latitude and longitude in degrees. */
data class MapPoint(val lat: Double, val lng: Double)
