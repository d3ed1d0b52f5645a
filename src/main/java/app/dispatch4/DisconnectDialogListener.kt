package app.dispatch4

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity
import com.dradanor.orunningplus.manager.ServiceLocator
import com.dradanor.orunningplus.view.CommonDialog

/** The watch settings' disconnect dialog: OK drops the watch's Bluetooth link, cancel only closes it. */
class DisconnectDialogListener(
    private val dialog: CommonDialog,
    private val activity: WatchSettingsActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        ServiceLocator.getDeviceManager().disConnectBle()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
