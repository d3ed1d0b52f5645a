package app.dispatch5

import android.util.Log

/**
 * The log that the connection code writes to: [dispatcher] is the shared tree whose tag the next
 * line takes.
 */
object CrashLogger {
    @JvmStatic
    val instance: CrashLogger
        get() = this

    @JvmStatic
    val dispatcher: LogTree
        get() = Logger.tree

    @JvmStatic
    fun tag(tag: String): LogTree = Logger.tree.tag(tag)

    @JvmStatic
    fun debug(vararg values: Any?) = Logger.tree.print(Log.DEBUG, *values)

    @JvmStatic
    fun logTagged(vararg values: Any?) = Logger.tree.print(Log.INFO, *values)

    @JvmStatic
    fun logError(vararg values: Any?) = Logger.tree.print(Log.ERROR, *values)
}
