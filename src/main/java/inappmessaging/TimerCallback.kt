package inappmessaging

/** Told when a timer runs out. */
interface TimerCallback {
    fun onFinish()
}
