package com.dradanor.orunningplus.bean

/**
 * One stretch of a column chart's bar: the slot (hour or day) and the value it starts and ends at.
 */
data class ListHeartRate(
    var index: Int = 0,
    var startValue: Int = 0,
    var endValue: Int = 0,
)
