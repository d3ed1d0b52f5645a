package com.dradanor.orunningplus.bean

/** One segment of a night's sleep bar: its length and its sleep stage. */
data class SleepChart(val value: Float, val type: Int)
