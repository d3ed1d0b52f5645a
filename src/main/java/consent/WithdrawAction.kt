package consent

import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import presenter.BloodOxygenPresenter
import settingscontract.SettingsView

/**
 * The settings row "withdraw consent" (kind 7): the page asks first, then every stored record and
 * setting of the app is wiped.
 */
class WithdrawAction(private val presenter: BloodOxygenPresenter, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val page = presenter.view as? SettingsView ?: return
        page.showWithdrawDialog { (page as SettingsFragment).clearAllData() }
    }
}
