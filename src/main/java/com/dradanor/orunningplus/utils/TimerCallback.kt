package com.dradanor.orunningplus.utils

/** What a MultiTaskHolder timer runs once its delay has passed. */
fun interface TimerCallback {
    fun onFinish()
}
