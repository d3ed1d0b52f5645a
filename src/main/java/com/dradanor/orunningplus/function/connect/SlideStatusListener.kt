package com.dradanor.orunningplus.function.connect

import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.function.weather.LeftDeleteView

/**
 * Told when a device row slides open or shut (kind 0, the device list): the adapter keeps whether
 * a row is open and, while one is, which, so a touch elsewhere can close it.
 */
class SlideStatusListener(
    private val kind: Int,
    private val adapter: MySmartDeviceAdapter,
    private val holder: BaseViewHolder
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        adapter.slideEnabled = isOpen
        if (isOpen) {
            adapter.slideView = holder.itemView as LeftDeleteView
        }
    }
}
