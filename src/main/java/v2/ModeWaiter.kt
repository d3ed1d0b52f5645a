package v2

/**
 * A wait for the watch's answer: [result] once [finished]; waiters wait on [lock].
 * app.callback.TaskRunnable (kind 4) ends it with a null result after 8 s.
 */
class ModeWaiter {
    @JvmField @Volatile var finished = false
    @JvmField @Volatile var result: Any? = null
    @JvmField val lock = Any()
}
