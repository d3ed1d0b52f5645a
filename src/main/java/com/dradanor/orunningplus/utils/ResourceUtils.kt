package com.dradanor.orunningplus.utils

import android.content.res.ColorStateList

/** The app's texts and colours for code without a context of its own (see AppUtils). */
class ResourceUtils {
    companion object {
        @JvmStatic fun getStringRes(id: Int): String = AppUtils.getStringRes(id)
        @JvmStatic fun getString(id: Int): String = AppUtils.getString(id)
        @JvmStatic fun getColorCompat(id: Int): Int = AppUtils.getColorCompat(id)
        @JvmStatic fun getColor(id: Int): Int = AppUtils.getColor(id)
        @JvmStatic fun formatWeight(value: Number): String = AppUtils.formatWeight(value)

        /** Colours for the normal (first) and the checked (second) state. */
        @JvmStatic
        fun createColorStateList(colors: IntArray): ColorStateList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)), colors
        )
    }
}
