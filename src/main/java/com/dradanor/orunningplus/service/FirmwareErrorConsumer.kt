/*
 * Handles a failed firmware version check. It logs the error and posts FIRMWARE_NO_NEW_VERSION on
 * the default EventBus, so listeners treat the failure as "no update". Then it prints the stack
 * trace.
 */
package com.dradanor.orunningplus.service

import com.dradanor.orunningplus.utils.LogUtils
import event.EventMessage
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus

object FirmwareErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.e(String.format("版本检查错误 %s", t.toString()))
        val event = EventMessage()
        event.message = "FIRMWARE_NO_NEW_VERSION"
        EventBus.getDefault().post(event)
        t.printStackTrace()
    }
}
