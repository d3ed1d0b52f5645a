package app.analytics

/**
 * Today's sleep on the AI analysis page: the minutes slept and the analysis text.
 */
class AiSleepInfo(
    var sleepMinutes: Int = 0,
    var analytics: String = ""
)
