package com.dradanor.orunningplus.function.themeColor

/** A theme's preview image and whether it is the chosen theme. */
data class DataPathCheckedBean(val imagePath: String?, val isSelete: Boolean)
