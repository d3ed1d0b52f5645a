package com.dradanor.orunningplus.view.scrollPickerView.util

import android.content.res.Resources

/** Density-independent pixels to pixels on this screen (rounded to the nearest pixel). */
object ScreenUtil {
    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
