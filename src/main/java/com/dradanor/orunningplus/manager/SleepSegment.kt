/*
 * Pairs a SleepModel with a sublevel flag as a value object: two segments are equal only when
 * their SleepModels are equal and their flags match.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SleepModel

class SleepSegment(
    val sleepMode: SleepModel,
    val sublevel: Boolean,
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) {
            return true
        }
        if (o is SleepSegment == false) {
            return false
        }
        val that = o as SleepSegment
        if (sleepMode != that.sleepMode) {
            return false
        }
        return sublevel == that.sublevel
    }

    /**
     * Combines both fields with the usual 31 multiplier, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = sleepMode.hashCode()
        result = 31 * result + sublevel.hashCode()
        return result
    }

    override fun toString(): String = "SleepSegment(sleepMode=" + sleepMode + ", sublevel=" + sublevel + ")"
}
