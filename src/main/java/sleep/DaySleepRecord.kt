package sleep

/** One night of the week: when it started, in epoch seconds (null while unknown). */
class DaySleepRecord(var startTime: Long? = null)
