package sync

/**
 * Whether the sync started on connecting is still shown as running: the sync screen marks it
 * finished when it leaves (the watch's data came, or its wait ran out).
 */
class SyncHelper {
    var isSyncing = true
        private set

    fun onSyncFinished() {
        isSyncing = false
    }

    companion object {
        private val instance = SyncHelper()

        @JvmStatic
        fun getInstance(): SyncHelper = instance
    }
}
