package yl

/** A page that can ask the user to confirm withdrawing consent before [function] runs the withdrawal. */
interface WithdrawDialogCallback {
    fun showWithdrawConsentDialog(function: () -> Unit)
}
