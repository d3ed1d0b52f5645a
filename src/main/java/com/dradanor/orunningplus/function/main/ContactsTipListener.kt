package com.dradanor.orunningplus.function.main

import android.content.Intent
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The contacts tip asks the user to pair the watch for calls: Start opens the system Bluetooth
 * settings. Both buttons close the dialog.
 */
class ContactsTipListener(
    private val dialog: CommonDialog,
    private val activity: MainActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        activity.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
