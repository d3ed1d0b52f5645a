package com.dradanor.orunningplus.function.main

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog

/**
 * After the battery-optimisation request on first launch: OK opens this app's system settings page,
 * where background running is allowed. Both buttons close the dialog.
 */
class StabilitySettingListener(
    private val dialog: CommonDialog,
    private val activity: MainActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivity(intent)
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
