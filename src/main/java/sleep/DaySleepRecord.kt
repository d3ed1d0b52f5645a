package sleep

/**
 * One night of the week: when it started, in epoch seconds (null while unknown), and its stages
 * in order.
 */
class DaySleepRecord(var startTime: Long? = null, var sleepData: ArrayList<SleepStage>? = null)
