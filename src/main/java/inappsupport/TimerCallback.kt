package inappsupport

/** Told when a timer runs out. */
interface TimerCallback {
    fun onFinish()
}
