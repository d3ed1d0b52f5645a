package com.dradanor.orunningplus.bean

/**
 * One reading in the blood-pressure month page's day list: the two pressures as text (shown as
 * noonHr/nightHr), the reading's time in milliseconds (date) and the heart rate, 0 when not taken.
 */
data class BPHistroyBean(
    var noonHr: String = "",
    var nightHr: String = "",
    var date: Long = 0,
    var monringHr: Int = 0,
)
