package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.AppUtils2
import com.dradanor.orunningplus.view.CommonDialog

/** A new app version was found: Start opens the app's store page, Later just closes the dialog. */
class AppUpdateListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        AppUtils2.openAppStore(OSportApplication.getContext())
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
