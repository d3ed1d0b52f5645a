package com.dradanor.orunningplus.bean

/**
 * A GeoJSON feature of a planned route: its geometry's positions, each [longitude, latitude].
 */
class Feature(
    var type: String = "Feature",
    var geometry: Geometry = Geometry()
) {
    class Geometry(
        var type: String = "LineString",
        var coordinates: List<List<Double>> = emptyList()
    )
}
