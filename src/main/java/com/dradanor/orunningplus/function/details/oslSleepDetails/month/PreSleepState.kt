/*
 * One pre-sleep state row: its label, percent share and day count.
 */
package com.dradanor.orunningplus.function.details.oslSleepDetails.month

data class PreSleepState(
    val name: String,
    val progress: Int,
    val day:Int
)
