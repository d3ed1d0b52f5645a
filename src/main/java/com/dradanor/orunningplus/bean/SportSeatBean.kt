package com.dradanor.orunningplus.bean

/**
 * One of the watch's sport slots: the sport's id (9999 for an empty slot), its name and its icon.
 */
data class SportSeatBean(
    var sportId: Int = 0,
    var name: String = "",
    var iconUrl: String = "",
    var iconPath: String = ""
)
