package com.dradanor.orunningplus.bean

/**
 * One bar of the temperature column charts: its slot (hour or day), the lowest and highest
 * temperature in it and the records it was made from. A minValue of 0 draws nothing but keeps the
 * slot.
 */
class TempEntry @JvmOverloads constructor(
    var index: Int = 0,
    var minValue: Float = 0f,
    var maxValue: Float = 0f,
    var list: List<Any?> = ArrayList(),
) {
    override fun toString(): String = "TempEntry(index=$index, minValue=$minValue, maxValue=$maxValue, list=$list)"
}
