package v4

/** An action that app.callback.TaskRunnable (kind 5) performs when its delay has passed. */
interface DelayedAction {
    fun perform()
}
