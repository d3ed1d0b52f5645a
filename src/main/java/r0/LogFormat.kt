package r0

import debug.DebugLog

/** Writes a message with a value to the debug log. */
object LogFormat {
    @JvmStatic
    fun logWithValue(value: Int, message: String) = DebugLog.logWithValue(message, value)
}
