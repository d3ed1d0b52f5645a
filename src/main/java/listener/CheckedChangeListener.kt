package listener

import br.b
import com.dradanor.orunningplus.bean.SettingItem
import com.suke.widget.SwitchButton

/**
 * A settings row's switch (kind 1): a row that shows a switch runs its action when the switch is
 * turned (a tap on such a row does not, see CallbackDispatcher 23).
 */
class CheckedChangeListener(
    private val item: SettingItem,
    private val row: SettingItem,
    private val kind: Int
) : b {
    override fun e(view: SwitchButton, isChecked: Boolean) {
        if (!item.isShowSwitch) return
        // The notification rows hold a (Boolean) -> Unit, told the switch's new state.
        @Suppress("UNCHECKED_CAST")
        (item.function as? (Boolean) -> Unit)?.invoke(isChecked)
    }
}
