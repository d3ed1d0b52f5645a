package app.dispatch5

import android.util.Log

/**
 * The watch SDK's log: a tag is set for the next line ([tag]), then the line goes to Android's
 * log under it ("Fc" when no tag was set). The values of a line are joined with spaces.
 */
class LogTree {
    @Volatile
    var currentTag: String? = null

    fun tag(tag: String): LogTree {
        currentTag = tag
        return this
    }

    fun setTag(tag: String) {
        currentTag = tag
    }

    fun print(priority: Int, vararg values: Any?) {
        val tag = currentTag ?: "Fc"
        currentTag = null
        Log.println(priority, tag, values.joinToString(" "))
    }

    companion object {
        @JvmStatic
        fun log(vararg values: Any?) {
            Logger.tree.print(Log.DEBUG, *values)
        }

        @JvmStatic
        fun verbose(vararg values: Any?) = Logger.tree.print(Log.VERBOSE, *values)

        @JvmStatic
        fun debug(vararg values: Any?) = Logger.tree.print(Log.DEBUG, *values)

        @JvmStatic
        fun info(vararg values: Any?) = Logger.tree.print(Log.INFO, *values)

        @JvmStatic
        fun warn(vararg values: Any?) = Logger.tree.print(Log.WARN, *values)

        @JvmStatic
        fun error(vararg values: Any?) = Logger.tree.print(Log.ERROR, *values)
    }
}
