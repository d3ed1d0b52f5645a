package settingsactions

import android.view.View
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity

/**
 * The default layout's watch rows (hidden for rings and screenless bands), code picking the row:
 * 0 watch settings, 1 watch faces, 2 activity and wellness, 3 weather, 4 firmware, 5 women's
 * health; 6 notifications.
 */
class SettingRowClickListener(private val fragment: SettingsFragment, private val code: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (code) {
            0 -> SettingItemAction(fragment, 8)()
            1 -> SettingItemAction(fragment, 5)()
            2 -> SettingItemAction(fragment, 9)()
            3 -> SettingItemAction(fragment, 11)()
            4 -> SettingItemAction(fragment, 22)()
            5 -> SettingItemAction(fragment, 4)()
            6 -> fragment.startTo(NotifiManagerActivity::class.java)
        }
    }
}
