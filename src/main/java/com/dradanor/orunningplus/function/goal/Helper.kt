package com.dradanor.orunningplus.function.goal

/** The goal pickers' entries. */
object Helper {
    /** The whole numbers from [min] to [max], [step] apart. */
    fun getIntRange(min: Int, max: Int, step: Int): ArrayList<Int> = (min..max step step).toCollection(ArrayList())
}
