/*
 * A text view styled from XML. Its init block reads the ThemeTextView attributes for font, color
 * and size, applies them, and then stores the current theme colors from LogUtils for callers. Size
 * is given in dp and turned into pixels by dp2px, and a font code selects one of seven asset
 * typefaces or one of two system ones.
 */
package com.dradanor.orunningplus.view.them

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.ColorRes
import com.dradanor.orunningplus.StyleableIds
import com.dradanor.orunningplus.utils.LogUtils

class ThemeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {
    var textFonts: Int = 0
    var textClor: Int = ColorRes.white_date_text_color
    /**
     * Nullable theme colors, assigned once at the end of init from LogUtils.getThemeColor.
     */
    val themeColor: DataColorModel?

    fun dp2px(context: Context, dpValue: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue,
            context.resources.displayMetrics
        )
    }

    /**
     * All seven asset typefaces are loaded on every construction, although at most one of them is
     * applied.
     */
    init {
        val fontSlabo: Typeface = Typeface.createFromAsset(context.assets, "fonts/ARLRDBD.ttf")
        val Helvetica: Typeface = Typeface.createFromAsset(context.assets, "fonts/Helvetica.ttf")
        val HelveticaBold: Typeface = Typeface.createFromAsset(context.assets, "fonts/HelveticaBold.ttf")
        val HelveticaLT65Medium: Typeface = Typeface.createFromAsset(context.assets, "fonts/HelveticaLT65Medium.ttf")
        val HelveticaNarrow: Typeface = Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrow.ttf")
        val HelveticaNarrowBold: Typeface = Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrowBold.ttf")
        val HelveticaNarrowBoldOblique: Typeface = Typeface.createFromAsset(context.assets, "fonts/HelveticaNarrowBoldOblique.ttf")
        val array = context.obtainStyledAttributes(attrs, StyleableIds.ThemeTextView)
        textFonts = array.getInteger(StyleableIds.ThemeTextView_textFont, 0)
        // The color attribute is read as a resource id, so it must reference a color resource.
        // When the attribute is missing, white_date_text_color is used before ContextCompat
        // resolves it to a color.
        textClor = array.getResourceId(StyleableIds.ThemeTextView_textColor, ColorRes.white_date_text_color)
        val textSize = array.getFloat(StyleableIds.ThemeTextView_textSize, 20f)
        array.recycle()
        setTextColor(ContextCompat.getColor(getContext(), textClor))
        // Size is set in raw pixels from the dp value, so a missing attribute gives 20 dp. A
        // textFont code not listed below keeps the inherited typeface.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(context, textSize))
        // the textFont attribute picks the typeface; 10 and 11 are the system default fonts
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
        } else if (textFonts == 10) {
            setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
        }else if (textFonts == 11) {
            setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD))
        }

        themeColor = LogUtils.getThemeColor()

    }

    fun setText() {


    }

    /**
     * Same as setTextColor, but returns the view so calls can be chained.
     */
    fun setTextColor2(color:Int): AppCompatTextView {
        setTextColor(color)
        return this
    }


}
