/*
 * A three-segment selector bar that reports taps as index 0, 1 or 2 and highlights the tapped
 * segment. Only the two-argument constructor inflates the layout; with the one-argument
 * constructor every view field stays null and all later calls do nothing through the safe calls.
 * On a tap the listener is notified first, then showView gives the tapped segment a green
 * background with colorprimary text and the others a gray background with colorblack text.
 * themeColor() runs once during construction and may replace colorblack, so theme colors also
 * shape later highlights. No segment is highlighted until the first tap.
 */
package com.dradanor.orunningplus.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.DrawableRes
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.Logger
import com.dradanor.orunningplus.view.them.ThemeTextView

/**
 * 选择三个模式的bar
 */
class SelectBar : RelativeLayout {

    var onClickListener: SelectBar.OnClickListener? = null
    /**
     * A getter named getLeft would clash with View.getLeft() on the JVM, so it is renamed.
     */
    @get:JvmName("getLeft_2")
    var left: ThemeTextView? = null
    var center: ThemeTextView? = null
    var reight: ThemeTextView? = null
    var bg: LinearLayout? = null
    val themeColor = Logger.instance.getThemeColor()

    val colorGreen =
        AppUtils.getColorCompat(ColorRes.icon_green_color)              //绿色设置
    /**
     * Text color of the selected segment, and of the left segment after theming.
     */
    var colorprimary = AppUtils.getColorCompat(ColorRes.textWhite)
    var colorblack =
        AppUtils.getColorCompat(ColorRes.white_date_text_color)          //字体黑色


    /**
     * Throws on a null context and inflates nothing, so the segment views remain null.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attributeSet: AttributeSet) : super(context!!, attributeSet) {
        val view = View.inflate(context, LayoutIds.view_select_bar, this)
        left = view.findViewById(ViewIds.tv_left)
        center = view.findViewById(ViewIds.tv_center)
        reight = view.findViewById(ViewIds.tv_right)
        bg = view.findViewById(ViewIds.sb_bg)
        themeColor()

        // The listener runs before the restyle, so it sees the previous highlight still on screen.
        left?.setOnClickListener {
            onClickListener?.onClick(0)
            showView(0)
        }
        center?.setOnClickListener {
            onClickListener?.onClick(1)
            showView(1)
        }
        reight?.setOnClickListener {
            onClickListener?.onClick(2)
            showView(2)
        }
    }


    interface OnClickListener {
        fun onClick(position: Int)
    }


    /**
     * Named differently from View.setOnClickListener so it does not collide with it, and returns
     * the bar itself for chaining.
     */
    fun setOnClickListener_2(onClickBottomListener: OnClickListener): RelativeLayout {
        onClickListener = onClickBottomListener
        return this
    }

    fun setText(leftText: String, centerText: String, reightText: String) {
        left?.text = leftText
        center?.text = centerText
        reight?.text = reightText
    }
    /**
     * The string resource ids are resolved through the application context rather than the view's
     * context.
     */
    fun setText(leftText: Int, centerText: Int, reightText: Int) {
        left?.text = OSportApplication.appContext.getString(leftText)
        center?.text = OSportApplication.appContext.getString(centerText)
        reight?.text = OSportApplication.appContext.getString(reightText)
    }


    /**
     * Indices outside 0..2 match no branch and leave the styling unchanged.
     */
    private fun showView(item: Int) {
        when (item) {
            0 -> {
                left?.setBackgroundResource(DrawableRes.shape_button_left_green)
                center?.setBackgroundResource(DrawableRes.shape_button_line_gray)
                reight?.setBackgroundResource(DrawableRes.shape_button_reight_gray)
                left?.setTextColor2(colorprimary)
                center?.setTextColor2(colorblack)
                reight?.setTextColor2(colorblack)
            }
            1 -> {
                left?.setBackgroundResource(DrawableRes.shape_button_left_gray)
                center?.setBackgroundResource(DrawableRes.shape_button_line_green)
                reight?.setBackgroundResource(DrawableRes.shape_button_reight_gray)
                left?.setTextColor2(colorblack)
                center?.setTextColor2(colorprimary)
                reight?.setTextColor2(colorblack)
            }
            2 -> {
                left?.setBackgroundResource(DrawableRes.shape_button_left_gray)
                center?.setBackgroundResource(DrawableRes.shape_button_line_gray)
                reight?.setBackgroundResource(DrawableRes.shape_button_reight_green)
                left?.setTextColor2(colorblack)
                center?.setTextColor2(colorblack)
                reight?.setTextColor2(colorprimary)
            }
        }
    }

    /**
     * Applies only when the theme has a text color: left gets colorprimary, while center and right
     * get the theme text color. If that color is empty they fall back to white; a malformed color
     * string makes Color.parseColor throw IllegalArgumentException.
     */
    fun themeColor() {
        if (themeColor?.textColor != null) {
            left?.setTextColor(colorprimary)
            center?.setTextColor(themeColor?.textColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else ContextCompat.getColor(context, R.color.white) })
            reight?.setTextColor(themeColor?.textColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else ContextCompat.getColor(context, R.color.white) })
            // Updating colorblack means later unselected segments also use the theme color, e.g. a
            // text color of "#FF0000" makes the two unselected segments red after each tap.
            colorblack = themeColor?.textColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else ContextCompat.getColor(context, R.color.white) }
        }

    }
}
