package mapmodel

/** A marker on the map: its title and the line under it. */
open class MapMarker(private val title: String? = null, private val snippet: String? = null) {
    fun title(): String? = title

    fun snippet(): String? = snippet
}
