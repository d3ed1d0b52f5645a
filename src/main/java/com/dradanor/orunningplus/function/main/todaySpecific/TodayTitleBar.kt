package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The today page's title bar: three texts (the page themes each) and an icon tinted with the
 * theme's nav image colour.
 */
class TodayTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** The bar's views. */
    class Views(context: Context) {
        val titleBarText1 = TextView(context)
        val titleBarText2 = TextView(context)
        val titleBarText3 = TextView(context)
        val titleBarIcon = ImageView(context)
    }

    val mBind = Views(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(mBind.titleBarText1)
        addView(mBind.titleBarText2)
        addView(mBind.titleBarText3)
        addView(mBind.titleBarIcon)
    }
}
