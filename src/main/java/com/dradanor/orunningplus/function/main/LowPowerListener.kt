package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.view.CommonDialog

/** Single-button low battery notice: the button closes it. */
class LowPowerListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
