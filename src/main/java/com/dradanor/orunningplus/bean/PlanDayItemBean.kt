package com.dradanor.orunningplus.bean

/**
 * One day of a training plan's week: its date (month, day), its place in the week (index 0
 * Monday to 6 Sunday) and whether it is a running day and how far (sportDistance, km).
 */
data class PlanDayItemBean(
    var month: Int = 0,
    var day: Int = 0,
    var index: Int = 0,
    var isTrain: Boolean = false,
    var sportDistance: Float = 0f
)
