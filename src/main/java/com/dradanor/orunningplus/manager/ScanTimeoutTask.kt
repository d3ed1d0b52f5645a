/*
 * Runs as a delayed action once a device scan has had its time: it reads the shared flag that the
 * scan sets to true when it finds the device, logs it, and, if the flag is still false, posts an
 * EventMessage with value "scan_overstep_time" on the default EventBus. Both scanTimeoutMode
 * branches take this same path.
 */
package com.dradanor.orunningplus.manager

import event.EventMessage
import kotlin.jvm.internal.Ref
import debug.DebugLog
import task.DelayedAction

/**
 * searchedFlag is a Ref shared with the scanning code, so run() sees whatever that code has
 * written by the time the delay expires, not a copy taken at construction.
 */
class ScanTimeoutTask(val searchedFlag: Ref.BooleanRef, val scanTimeoutMode: Int) : DelayedAction {
    override fun run() {
        when (scanTimeoutMode) {
            0->{
                DebugLog.logValue("connectPairedDevice: 搜索完毕searched = ", searchedFlag.element)
                if (!searchedFlag.element) {
                    val d1 = org.greenrobot.eventbus.EventBus.getDefault()
                    val event = EventMessage()
                    event.value = "scan_overstep_time"
                    d1.post(event)
                }
            }
            else->{
                DebugLog.logValue("connectPairedDevice: 搜索完毕searched = ", searchedFlag.element)
                if (!searchedFlag.element) {
                    val d1 = org.greenrobot.eventbus.EventBus.getDefault()
                    val event = EventMessage()
                    event.value = "scan_overstep_time"
                    d1.post(event)
                }
            }
        }
    }
}
