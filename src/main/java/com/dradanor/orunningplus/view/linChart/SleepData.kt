package com.dradanor.orunningplus.view.linChart

/** One stage of a night's sleep for the sleep line chart: its mode (0 awake, 1 light, 2 deep) and its minutes. */
class SleepData(val mode: Int, val duration: Int) {
    /** The stage's mode, as the chart reads it. */
    val sleepType: Int
        get() = mode

    /** The stage's minutes, as the chart reads it. */
    val sleepTypeTime: Int
        get() = duration

    override fun toString(): String = "SleepData(mode=$mode, duration=$duration)"
}
