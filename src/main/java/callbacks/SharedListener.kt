package callbacks

import android.view.View
import br.b
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.bean.SettingItem
import com.dradanor.orunningplus.utils.SpUtils
import com.suke.widget.SwitchButton

/**
 * The settings page's other controls, by code: 9 a tapped view inside a settings row runs the
 * row's action; 10 and 11 (the custom and the default layout's switch beside Health Connect)
 * turn the Health Connect sync on or off (GOOGLE_FIT_IS_OPEN).
 */
class SharedListener(private val code: Int) : BaseQuickAdapter.OnItemChildClickListener, b {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as? SettingItem ?: return
        (item.function as? Function0<*>)?.invoke()
    }

    override fun e(view: SwitchButton, isChecked: Boolean) {
        SpUtils.put(isChecked, "GOOGLE_FIT_IS_OPEN")
    }
}
