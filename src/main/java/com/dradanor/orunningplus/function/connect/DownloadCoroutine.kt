package com.dradanor.orunningplus.function.connect

import com.dradanor.orunningplus.view.CommonDialog

/** The permission explanation's buttons: OK asks for the permissions, both close the dialog. */
class DownloadCoroutine(private val activity: LimitConnectActivity, private val dialog: CommonDialog) :
    CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
        activity.requestPermissionsAndLoadBonded()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
