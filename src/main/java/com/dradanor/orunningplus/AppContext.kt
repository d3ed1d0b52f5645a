package com.dradanor.orunningplus

import android.content.Context

/** The application's context, for code outside a screen. */
object AppContext {
    @JvmStatic
    fun get(): Context = AppHelper.getContext()
}
