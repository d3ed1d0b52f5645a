package com.dradanor.orunningplus.utils

/** What a MultiTaskHolder timer runs once its delay has passed (its Task's run). */
fun interface TimerCallback : Task {
    fun onFinish()

    override fun run() = onFinish()
}
