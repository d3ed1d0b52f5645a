package app.listeners

import br.SwitchChangeListener
import com.dradanor.orunningplus.utils.SpUtils
import com.suke.widget.SwitchButton

/**
 * Switches that keep a setting. 7: the daily quote on the home page ("today_quote_home_open");
 * 8: the quote's author, kept as "today_quote_notfication_is_author" the other way round (the
 * switch hides the author).
 */
class CheckedPreferenceListener(private val kind: Int) : SwitchChangeListener {
    override fun onSwitchChanged(view: SwitchButton?, isChecked: Boolean) {
        when (kind) {
            7 -> SpUtils.putBoolean(isChecked, "today_quote_home_open")
            8 -> SpUtils.putBoolean(!isChecked, "today_quote_notfication_is_author")
        }
    }
}
