package com.dradanor.orunningplus.bean

/** A sport of the start-workout picker and whether it is the one picked. */
data class SportTypeBean(
    var type: Int = 0,
    var select: Boolean = false,
)
