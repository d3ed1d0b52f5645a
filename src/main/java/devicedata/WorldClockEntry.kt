package devicedata

/**
 * A world clock as it goes to the CRP watch (ApiRequestContinuation, world clock mode): its place
 * in the watch's list, its city and its time zone's text.
 */
class WorldClockEntry {
    var index: Int = 0
    var city: String? = null
    var timeZone: String? = null
}
