package sync

import listener.ProgressListener

/**
 * Hands the progress of a data sync with the watch to the one screen that listens, while it is in
 * front (MainActivity sets it in onResume and removes it in onPause).
 */
class SyncProgressManager {
    private var listener: ProgressListener? = null

    fun setSyncProgressListener(listener: ProgressListener) {
        this.listener = listener
    }

    fun removeSyncProgressListener() {
        listener = null
    }

    /** Reports progress in percent to the listener, if any. */
    fun onProgress(progress: Int) {
        listener?.onProgress(progress)
    }

    companion object {
        @JvmStatic
        val instance = SyncProgressManager()
    }
}
