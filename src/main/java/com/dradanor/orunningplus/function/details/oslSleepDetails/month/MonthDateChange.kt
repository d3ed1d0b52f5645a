package com.dradanor.orunningplus.function.details.oslSleepDetails.month

/** A month bar's clicks, for pages that move their month themselves. */
interface MonthDateChange {
    fun onPrevClick()

    fun onNextClick()

    fun onCenterViewClick()
}
