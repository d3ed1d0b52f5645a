package com.dradanor.orunningplus

import android.util.Log

/**
 * The app's default uncaught-exception handler: logs the crash, then hands it to the handler that
 * was the default before ([mUncaughtExceptionHandler]).
 */
class CallbackDispatcher : Thread.UncaughtExceptionHandler {
    var mUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e("CallbackDispatcher", "Uncaught exception in " + thread.name, throwable)
        mUncaughtExceptionHandler?.uncaughtException(thread, throwable)
    }
}
