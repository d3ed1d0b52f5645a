package app.dispatch5

import android.util.Log

/**
 * The watch SDK's logger: lines that go out only when their switch is on, and the shared [tree].
 */
object Logger {
    @JvmStatic
    val tree = LogTree()

    @JvmStatic
    fun debug(message: String, enabled: Boolean) {
        if (enabled) tree.print(Log.DEBUG, message)
    }

    @JvmStatic
    fun warn(message: String, enabled: Boolean) {
        if (enabled) tree.print(Log.WARN, message)
    }
}
