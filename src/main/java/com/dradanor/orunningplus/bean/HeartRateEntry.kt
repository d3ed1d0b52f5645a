package com.dradanor.orunningplus.bean

/**
 * One bar of the column charts: its slot (hour or day), the lowest and highest value in it and
 * the records it was made from. A minValue of 0 draws nothing but keeps the slot.
 */
class HeartRateEntry @JvmOverloads constructor(
    var index: Int = 0,
    var minValue: Int = 0,
    var maxValue: Int = 0,
    var list: List<Any?> = ArrayList(),
) {
    // The names some charts read these by.
    var minHeartRate: Int
        get() = minValue
        set(value) { minValue = value }
    var maxHeartRate: Int
        get() = maxValue
        set(value) { maxValue = value }
    /** The slot's index, under the name the PAI chart reads it by. */
    var id: Int
        get() = index
        set(value) { index = value }
    /** The slot's top value, as the heart day listener's max and min labels read it. */
    var heartValue: Int
        get() = maxValue
        set(value) { maxValue = value }
    var listHr: MutableList<Any?>
        @Suppress("UNCHECKED_CAST")
        get() = (list as? MutableList<Any?>) ?: list.toMutableList().also { list = it }
        set(value) { list = value }

    override fun toString(): String = "HeartRateEntry(index=$index, minValue=$minValue, maxValue=$maxValue, list=$list)"
}
