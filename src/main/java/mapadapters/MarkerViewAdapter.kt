package mapadapters

import android.view.View
import parcel.creators.LocationHelper

/** Makes the info window of a map marker, and is told of the marker's events. */
interface MarkerViewAdapter {
    fun createInfoView(helper: LocationHelper): View

    fun onMarkerEvent(helper: LocationHelper?)
}
