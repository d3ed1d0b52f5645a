package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.utils.Logger
import java.util.Calendar

/**
 * Told whether the running plan's calendar event for the day in calendar was added (one of the
 * callbacks ClickDispatcher passes for the plan's weekdays; kind numbers the call).
 */
class SportCalendarHandler(val kind: Int, val calendar: Calendar) : (Boolean) -> Unit {
    override fun invoke(added: Boolean) {
        Logger.d("plan event $kind ${calendar.time} added=$added")
    }
}
