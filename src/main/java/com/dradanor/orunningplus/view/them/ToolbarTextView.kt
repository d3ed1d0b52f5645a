/*
 * A toolbar title view that reads the ToolbarTextView font, color and size attributes and applies
 * them in the same way as ThemeTextView. Only the two-argument constructor does this styling; the
 * one- and three-argument constructors keep the plain AppCompatTextView defaults. Font codes 0 to
 * 6 pick an asset typeface, and any other code keeps the inherited one.
 */
package com.dradanor.orunningplus.view.them

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.StyleableIds

class ToolbarTextView : androidx.appcompat.widget.AppCompatTextView {
    var textFonts: Int = 0
    /**
     * Default color resource id, replaced by tb_textColor when the two-argument constructor runs.
     */
    var textClor: Int = ColorRes.toolbarTextTitle

    /**
     * Converts dp to pixels using the screen density; 20 dp at density 3.0 becomes 60 px.
     */
    fun dp2px(context: Context, dpValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            context.resources.displayMetrics
        )
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val fontSlabo: Typeface = Typeface.createFromAsset(context.assets, "fonts/ARLRDBD.ttf")
        val Helvetica: Typeface = Typeface.createFromAsset(context.assets, "fonts/Helvetica.ttf")
        val HelveticaBold: Typeface = Typeface.createFromAsset(context.assets, "fonts/HelveticaBold.ttf")
        val HelveticaLT65Medium: Typeface = Typeface.createFromAsset(context.assets, "fonts/HelveticaLT65Medium.ttf")
        val HelveticaNarrow: Typeface = Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrow.ttf")
        val HelveticaNarrowBold: Typeface = Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrowBold.ttf")
        val HelveticaNarrowBoldOblique: Typeface = Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrowBoldOblique.ttf")
        // Attributes must be read before recycle(). When absent, the color falls back to
        // toolbarTextTitle and the size to 20 dp.
        val array = context.obtainStyledAttributes(attrs, StyleableIds.ToolbarTextView)
        textFonts = array.getInteger(StyleableIds.ToolbarTextView_tb_textFont, 0)
        textClor = array.getResourceId(StyleableIds.ToolbarTextView_tb_textColor, ColorRes.toolbarTextTitle)
        val textSize = array.getFloat(StyleableIds.ToolbarTextView_tb_textSize, 20f)
        array.recycle()
        setTextColor(ContextCompat.getColor(getContext(), textClor))
        setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, textSize))
        // the tb_textFont attribute picks the typeface
        if (textFonts == 0) {
            setTypeface(fontSlabo)
        } else if (textFonts == 1) {
            setTypeface(Helvetica)
        } else if (textFonts == 2) {
            setTypeface(HelveticaBold)
        } else if (textFonts == 3) {
            setTypeface(HelveticaLT65Medium)
        } else if (textFonts == 4) {
            setTypeface(HelveticaNarrow)
        } else if (textFonts == 5) {
            setTypeface(HelveticaNarrowBold)
        } else if (textFonts == 6) {
            setTypeface(HelveticaNarrowBoldOblique)
        }

    }

    /**
     * Passes defStyleAttr on but reads no custom attributes, so fonts, color and size stay unset.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setText() {


    }


    /**
     * Sets the color and returns this view for chaining.
     */
    fun setTextColor2(color:Int): AppCompatTextView {
        setTextColor(color)
        return this
    }


}
