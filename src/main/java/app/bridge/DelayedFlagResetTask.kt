/*
 * Posted as a delayed Runnable that clears a shared boolean flag, so that the action it guards can
 * run again. Kind 3 hands the flag to WeeklyNewspaperShareTask.resetShareFlag. Every other kind
 * sets it to false directly.
 */
package app.bridge

import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperShareTask
import kotlin.jvm.internal.Ref

class DelayedFlagResetTask(val flagRef: Ref.BooleanRef, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> flagRef.element = false
            1 -> flagRef.element = false
            2 -> flagRef.element = false
            3 -> WeeklyNewspaperShareTask.resetShareFlag(flagRef)
            4 -> flagRef.element = false
            5 -> flagRef.element = false
            6 -> flagRef.element = false
            else -> flagRef.element = false
        }

    }


}
