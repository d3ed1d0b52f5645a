package com.dradanor.orunningplus.function.details.oslSleepDetails.day

import android.view.View

/**
 * Clicks on the sleep day page: 1 to 5 are the mood buttons (mood 0 to 4 is picked, its icon
 * shown and the confirm button enabled), 0 the action button, which saves the day's notes.
 */
class DayViewClickListener(val fragment: SleepDetailDayFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 0) {
            fragment.saveSleepState()
            return
        }
        fragment.selectedStateIndex = index - 1
        val mood = fragment.mBind.moodLayout
        val icons = listOf(mood.firstMoodIcon, mood.secondMoodIcon, mood.thirdMoodIcon, mood.fourthMoodIcon, mood.fifthMoodIcon)
        icons.forEachIndexed { i, icon -> icon.visibility = if (i == index - 1) View.VISIBLE else View.GONE }
        fragment.mBind.confirmButton.isEnabled = true
    }
}
