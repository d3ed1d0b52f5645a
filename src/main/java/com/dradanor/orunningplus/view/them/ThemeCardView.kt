/*
 * A CardView that starts at 0.7 alpha when DateUtils reports a custom theme logo and fully opaque
 * otherwise; setCardAlpha can change its opacity later.
 */
package com.dradanor.orunningplus.view.them

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.dradanor.orunningplus.utils.DateUtils
import ranges.IndexRanges

class ThemeCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val isCustomThemeLogo: Boolean = DateUtils.getInstance().isCustomThemeLogo()
    init {

         // semi-transparent card while a custom theme logo is shown
         if (isCustomThemeLogo) {
             alpha =0.7f
        } else {
            alpha = 1f
        }
    }
    /**
     * With shouldApply false the given alpha is ignored and the card goes back to 1f. Otherwise
     * the value passes through IndexRanges.clamp with bounds 0f and 1f.
     */
    fun setCardAlpha(alpha: Float, shouldApply: Boolean) {
        if (shouldApply) {
            setAlpha(IndexRanges.clamp(alpha, 0f, 1f))
        } else {
            setAlpha(1f)
        }
    }
}
