package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.view.CommonDialog

/**
 * The firmware update dialog of the home screen: OK ("start") opens the firmware update screen,
 * which fetches and installs the version found (firmVersionBean). The dialog closes itself.
 */
class LocationResultCallback(
    val activity: MainActivity,
    val firmVersionBean: FirmVersionBean,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        activity.startTo(FirmwareUpdateActivity::class.java)
    }

    override fun onCancelClick() {
    }
}
