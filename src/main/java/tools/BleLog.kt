package tools

import android.util.Log

/** The log of what goes to the watch over Bluetooth. */
object BleLog {
    private const val TAG = "BleLog"

    /** Whether the log is written (LogInitializer sets it from the app's debuggable flag). */
    @JvmStatic
    var isEnabled: Boolean = true

    @JvmStatic
    fun print(message: String) {
        if (isEnabled) Log.d(TAG, message)
    }
}
