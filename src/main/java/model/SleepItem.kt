package model

/** One stretch of a nap: its sleep mode and duration. */
class SleepItem {
    var mode: Int = 0
    var duration: Int = 0
}
