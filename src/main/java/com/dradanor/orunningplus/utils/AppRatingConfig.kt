package com.dradanor.orunningplus.utils

import org.json.JSONObject

/**
 * The remote config's "app_ratings": a version, the days to wait after each answer to the rating
 * dialog, and per event a count that shows it and the days between two showings. Absent fields
 * stay null.
 */
class AppRatingConfig(val version: Int?, val interval: Interval?, val event: Event?) {

    class Interval(val good: Int?, val bad: Int?, val later: Int?)

    class Threshold(val count: Int?, val interval: Int?)

    class Event(
        val aiWatchfaceCount: Threshold?,
        val watchfaceCount: Threshold?,
        val stepDays: Threshold?,
        val activityNum: Threshold?,
        val watchfaceHLCount: Threshold?
    )

    companion object {
        private fun JSONObject.intOrNull(name: String): Int? = if (has(name) && !isNull(name)) getInt(name) else null

        private fun JSONObject.threshold(name: String): Threshold? =
            optJSONObject(name)?.let { Threshold(it.intOrNull("count"), it.intOrNull("interval")) }

        fun parse(json: JSONObject): AppRatingConfig {
            val interval = json.optJSONObject("interval")?.let {
                Interval(it.intOrNull("good"), it.intOrNull("bad"), it.intOrNull("later"))
            }
            val event = json.optJSONObject("event")?.let {
                Event(
                    it.threshold("aiWatchfaceCount"), it.threshold("watchfaceCount"), it.threshold("stepDays"),
                    it.threshold("activityNum"), it.threshold("watchfaceHLCount")
                )
            }
            return AppRatingConfig(json.intOrNull("version"), interval, event)
        }
    }
}
