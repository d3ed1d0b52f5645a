package com.dradanor.orunningplus.utils

/** Re-reads the settings that remote config and the theme give, then tells done (true). */
object ConfigLoader {
    @JvmStatic
    fun load(done: (Any?) -> Unit) {
        DateUtils.refreshThemeColors()
        done(true)
    }
}
