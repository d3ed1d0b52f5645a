package com.dradanor.orunningplus.function.connect

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The Bluetooth permission dialog of the connect screen: OK opens this app's page in the system
 * settings, where the missing permissions can be granted. The dialog closes itself either way.
 */
class GoSettingListener(val activity: ConnectActivity) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:" + activity.packageName)
        activity.startActivity(intent)
    }

    override fun onCancelClick() {
    }
}
