package sync

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A message pump (BackgroundTask kind 3): while active, pending messages are handed to every
 * listener in order.
 */
class SyncLock {
    @Volatile
    var active: Boolean = false

    val pending = ConcurrentLinkedQueue<Any>()

    val listeners = ArrayList<Listener>()

    interface Listener {
        fun onMessage(message: Any)
    }
}
