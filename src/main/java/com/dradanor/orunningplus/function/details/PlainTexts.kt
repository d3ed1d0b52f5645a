package com.dradanor.orunningplus.function.details

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.dateView.DateSelectView

/**
 * Paints a detail page's texts that carry no id (the labels and units its layout leaves in the
 * default dark grey, rows made in code) in the theme's grey, as the pages paint their named
 * labels: the default lay dark on the black theme's page. The shared date bar and the buttons keep
 * their own colours; without a theme (color "") nothing changes.
 */
fun paintPlainTexts(group: ViewGroup, color: String) {
    if (color == "") return
    for (i in 0 until group.childCount) {
        val child = group.getChildAt(i)
        if (child is DateSelectView || child is Button) continue
        if (child is TextView && child.id == View.NO_ID) child.setTextColor(ColorUtils.parseColorOrWhite(color))
        else if (child is ViewGroup) paintPlainTexts(child, color)
    }
}

/** Paints every text under group in color (the sleep week's and month's stage rows and tapped day's figures). */
fun paintTexts(group: ViewGroup, color: Int) {
    for (i in 0 until group.childCount) group.getChildAt(i).let { if (it is TextView) it.setTextColor(color) else if (it is ViewGroup) paintTexts(it, color) }
}
