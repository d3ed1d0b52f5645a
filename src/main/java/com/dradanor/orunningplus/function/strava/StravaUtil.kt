package com.dradanor.orunningplus.function.strava

/** What the app sends with the activities it uploads to Strava. */
class StravaUtil {

    companion object {
        /** The description of the uploaded activities. */
        var activityDescription = ""

        fun setDescription(description: String) {
            activityDescription = description
        }
    }
}
