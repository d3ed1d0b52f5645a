package theme

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.R

/** Colours views with the theme's colours. */
object ThemeViewHelper {

    /**
     * The text takes the theme colour; a null or empty one shows white. A non-empty colour must
     * parse with Color.parseColor.
     */
    @JvmStatic
    fun applyTextColor(color: String?, view: TextView, context: Context) {
        view.setTextColor(if (!color.isNullOrEmpty()) Color.parseColor(color) else ContextCompat.getColor(context, R.color.white))
    }
}
