package com.dradanor.orunningplus.manager

import java.util.Date

/** One booked interval of a night as the sleep parser logs it: its start, minutes and mode (0 awake, 1 light, 2 deep, 3 REM). */
class SleepSegment2(val time: Date?, val minutes: Int, val mode: Int) {
    override fun toString(): String = "SleepSegment2(time=$time, minutes=$minutes, mode=$mode)"
}
