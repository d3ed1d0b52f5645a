package timer

/**
 * Told when a count-down ends.
 */
interface CountDownCallback {
    fun onFinish()
}
