package tools

import android.util.Log

/** The log of what goes to the watch over Bluetooth. */
object BleLog {
    private const val TAG = "BleLog"

    @JvmStatic
    fun print(message: String) {
        Log.d(TAG, message)
    }
}
