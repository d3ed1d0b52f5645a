package sync

/**
 * A sync with the watch. isRunning is set while it runs; code that resets it locks on the task
 * (SportTaskRunnable kind 4).
 */
class SyncTask {
    @Volatile
    var isRunning: Boolean = false
}
