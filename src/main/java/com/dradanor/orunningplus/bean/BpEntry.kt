package com.dradanor.orunningplus.bean

/** A slot of the blood-pressure chart: its index (hour) and the systolic and diastolic values. */
data class BpEntry(
    var index: Int = 0,
    var systolic: Int = 0,
    var diastolic: Int = 0,
)
