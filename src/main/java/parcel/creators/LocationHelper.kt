package parcel.creators

/** A place on the map as a marker shows it: its title and the line under it. */
open class LocationHelper(private val title: String? = null, private val snippet: String? = null) {
    fun getTitle(): String? = title

    fun getSnippet(): String? = snippet
}
