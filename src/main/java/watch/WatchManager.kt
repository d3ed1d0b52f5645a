package watch

import app.multi.BluetoothConnectionManager

/** The link to the YC watch as its manager drops it. */
object WatchManager {
    @JvmStatic
    fun getInstance(): WatchManager = this

    /** Closes the watch's GATT link. */
    fun disconnect() {
        BluetoothConnectionManager.close()
    }
}
