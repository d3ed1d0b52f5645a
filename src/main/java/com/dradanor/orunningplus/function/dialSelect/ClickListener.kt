package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.orunningplus.base.BaseView

/**
 * The watch-face selection screen as its presenter sees it: the presenter hands in the prefab
 * faces' previews (showDialData) and the face store's list (showMassiveDialData).
 */
interface ClickListener : BaseView<Any?> {
    fun showDialData(infoBeans: ArrayList<*>?)

    fun showMassiveDialData(infoBeans: ArrayList<*>?)
}
