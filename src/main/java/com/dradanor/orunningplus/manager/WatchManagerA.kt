package com.dradanor.orunningplus.manager

import binder.ContextBinder

/** A watch manager that reaches its watch through a service bound to the app's context. */
class WatchManagerA {
    var contextBinder: ContextBinder? = null
}
