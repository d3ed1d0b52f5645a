package logging

import android.util.Log
import app.dispatch5.LogTree
import app.dispatch5.Logger

/** The shared log tree under the name the download and drive-sync code write to. */
object Logs {
    @JvmStatic
    val logger: LogTree
        get() = Logger.tree

    @JvmStatic
    fun error(message: String, t: Throwable?) = Logger.tree.print(Log.ERROR, message, t)
}
