package com.dradanor.orunningplus.manager

import java.util.Date

/** One booked interval of a night as the sleep parser logs it: its start, minutes and mode (0 awake, 1 light, 2 deep, 3 REM). */
class SleepStageInterval(val time: Date?, val minutes: Int, val mode: Int) {
    override fun toString(): String = "SleepStageInterval(time=$time, minutes=$minutes, mode=$mode)"
}
