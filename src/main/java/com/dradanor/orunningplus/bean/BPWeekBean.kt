package com.dradanor.orunningplus.bean

import java.util.Date

/**
 * A day of the blood-pressure week and month charts: the highest and lowest systolic value and the
 * day; a day without readings keeps zeros.
 */
data class BPWeekBean(
    var maxBp: Int = 0,
    var minBp: Int = 0,
    var time: Date = Date(),
    var maxDbp: Int = 0,
    var minDbp: Int = 0,
    var avgSbp: Int = 0,
    var avgDbp: Int = 0,
) {
    /** The day's values as the selected bar shows them: systolic and diastolic. */
    val sbp: Int get() = maxBp
    val dbp: Int get() = minBp
}
