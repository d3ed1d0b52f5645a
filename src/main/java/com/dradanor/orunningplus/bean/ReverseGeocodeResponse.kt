package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

/** The reverse-geocoding answer, as Gson reads it: the place's address in one line. */
class ReverseGeocodeResponse {
    @SerializedName("display_name")
    var displayName: String? = null
}
