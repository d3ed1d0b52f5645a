package stepcounter

/**
 * Hands the step count of a [StepSensorListener] on to [callback], a function that takes the
 * count.
 */
class StepCallbackWrapper {
    var callback: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun onStep(steps: Int) {
        (callback as? (Int) -> Any?)?.invoke(steps)
    }
}
