package binder

import android.content.Context

/**
 * The binding of a watch manager to the app's context: the callbacks told the watch's status once
 * the manager's service is bound.
 */
class ContextBinder(val context: Context) {
    val callbacks = ArrayList<Any>()
}
