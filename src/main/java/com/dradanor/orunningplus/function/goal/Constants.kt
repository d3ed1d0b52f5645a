package com.dradanor.orunningplus.function.goal

/** The bounds of the daily goals offered by the goal pickers. */
object Constants {
    /** Steps. */
    const val MIN_GOAL = 1000
    const val MAX_GOAL = 50000
    /** Kilometres. */
    const val MIN_GOAL_DISTANCE = 1
    const val MAX_GOAL_DISTANCE = 100
    /** Kilocalories. */
    const val MIN_GOAL_CALORIE = 50
    const val MAX_GOAL_CALORIE = 5000
    /** Hours. */
    const val MIN_GOAL_SLEEP = 1
    const val MAX_GOAL_SLEEP = 24
}
