package model

/** The naps of one day, as the watch sends them. */
class NapData {
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var items: List<SleepItem>? = null
}
