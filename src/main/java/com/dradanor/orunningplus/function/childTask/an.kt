package com.dradanor.orunningplus.function.childTask

import app.bridge.ClickDispatcher

/** The task screens' click handlers under the shrunk name they are made by: ClickDispatcher of the kind. */
object an {
    @JvmStatic
    fun d(kind: Int, host: Any?, arg: Any?): ClickDispatcher = ClickDispatcher(kind, host, arg)
}
