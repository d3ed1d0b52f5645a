package com.dradanor.orunningplus.view.dateView

import java.util.Date

/** Told when HealthDateView's day changes by its arrows (with the new day) or its date is tapped. */
interface HealthDateListener {
    fun onLeftClick(date: Date)

    fun onRightClick(date: Date)

    fun onDateClick()
}
