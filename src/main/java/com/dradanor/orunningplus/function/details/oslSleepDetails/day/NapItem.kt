package com.dradanor.orunningplus.function.details.oslSleepDetails.day

/** One nap of the day: its length in hours and minutes and its time span as text ("13:05-13:40"). */
data class NapItem(val hour: Int, val minute: Int, val time: String)
