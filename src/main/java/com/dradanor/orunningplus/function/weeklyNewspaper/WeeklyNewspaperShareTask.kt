package com.dradanor.orunningplus.function.weeklyNewspaper

import kotlin.jvm.internal.Ref

/**
 * Clears the weekly report's share flag, so the share button answers again.
 */
object WeeklyNewspaperShareTask {

    @JvmStatic
    fun resetShareFlag(flag: Ref.BooleanRef) {
        flag.element = false
    }
}
