package mapview

import android.view.View
import mapmodel.MapMarker

/** Makes the info window content of a map marker, and is told when the window closes. */
interface MarkerWindowAdapter {
    fun createInfoContents(marker: MapMarker): View

    fun onInfoWindowClosed(marker: MapMarker)
}
