package com.dradanor.orunningplus.view

import appcontext.AppContextHolder

/** String resources for views that hold no context. */
object StringHelper {
    /** The string [resId] of the application; [label] only names the call in logs. */
    @JvmStatic
    fun getString(resId: Int, label: String): String =
        AppContextHolder.getInstance().getContext().resources.getString(resId)
}
