package app.dispatch5

import android.util.Log

/**
 * One object for several callbacks: [kind] selects what it does with [target]. Its static
 * functions write the connection log's lines at their levels (to [Logger.tree]).
 */
class Dispatcher(@JvmField val target: Any?, @JvmField val kind: Any?) {

    companion object {
        @JvmStatic
        fun logFine(vararg values: Any?) = Logger.tree.print(Log.VERBOSE, *values)

        @JvmStatic
        fun logInfo(vararg values: Any?) = Logger.tree.print(Log.INFO, *values)

        @JvmStatic
        fun logNotice(vararg values: Any?) = Logger.tree.print(Log.WARN, *values)

        @JvmStatic
        fun logMessageCount(count: Int) = Logger.tree.print(Log.DEBUG, "messages", count)
    }
}
