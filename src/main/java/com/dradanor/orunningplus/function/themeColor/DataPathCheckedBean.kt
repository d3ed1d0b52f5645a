package com.dradanor.orunningplus.function.themeColor

/** A theme's preview image and whether it is the chosen theme. */
data class DataPathCheckedBean(val imagePath: String?, @set:JvmName("updateSelete") var isSelete: Boolean) {
    /** Marks the theme chosen or not, as the grid's clicks do. */
    fun setSelete(selete: Boolean) {
        isSelete = selete
    }
}
