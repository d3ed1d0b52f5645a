package theme

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.utils.ColorUtils

/**
 * Gives one text of a page the theme's colour and hands back the page's binding, so the page can
 * style its texts one after another. A theme without the colour shows white.
 */
object ThemeBinder {

    /** The theme's main text colour. */
    @JvmStatic
    fun bindTodayTheme(fragment: BaseFragment<*>, view: TextView): ViewDataBinding? {
        view.setTextColor(ColorUtils.parseColorOrWhite(fragment.getglobalTextColor1()))
        return fragment.mBind
    }

    /** The theme's gray text colour. */
    @JvmStatic
    fun bindGrayTheme(fragment: BaseFragment<*>, view: TextView): ViewDataBinding? {
        view.setTextColor(ColorUtils.parseColorOrWhite(fragment.getgrayTextColor1()))
        return fragment.mBind
    }
}
