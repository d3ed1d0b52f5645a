package settingscontract

/** The settings page as its presenter (BloodOxygenPresenter kind 7) and its row actions see it. */
interface SettingsView {
    fun initToolbar(title: String)

    /** Asks before function (the withdrawal) runs. */
    fun showWithdrawDialog(function: () -> Unit)
}
