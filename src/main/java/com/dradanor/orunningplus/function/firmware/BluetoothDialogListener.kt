package com.dradanor.orunningplus.function.firmware

import android.content.Intent
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog

/** Bluetooth went off during the update: OK opens the phone's Bluetooth settings; both close the dialog. */
class BluetoothDialogListener(private val dialog: CommonDialog, private val activity: FirmwareUpdateActivity) :
    CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
