package com.dradanor.orunningplus.bean

/** A sport of the simple start-workout list: its icon and name. */
data class SportLimitTypeBean(
    var image: Int = 0,
    var text: String = "",
)
