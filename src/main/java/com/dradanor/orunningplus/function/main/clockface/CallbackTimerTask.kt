package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.utils.Task
import java.util.TimerTask

/** Runs [callback] when the timer fires; [kind] tells the scheduling site apart in logs. */
class CallbackTimerTask(private val callback: Task, val kind: Int) : TimerTask() {
    override fun run() {
        callback.run()
    }
}
