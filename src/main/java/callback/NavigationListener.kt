package callback

import android.view.View
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity
import com.dradanor.orunningplus.utils.SpUtils
import com.suke.widget.SwitchButton

/**
 * The women's health switch of the goals page (kind 10): the state is saved as
 * "first_womens_health_button_open" and the period and temperature items show only while it is on.
 */
class NavigationListener(val activity: PhysiologyGoalsSettingActivity, val kind: Int) : br.b {
    override fun e(view: SwitchButton, isChecked: Boolean) {
        SpUtils.save(isChecked, "first_womens_health_button_open")
        val visibility = if (isChecked) View.VISIBLE else View.GONE
        activity.mBind.itemPeriodSetting.visibility = visibility
        activity.mBind.itemTemperatureSetting.visibility = visibility
    }
}
