package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.view.CommonDialog

/** Single-button notice that binding failed: the button closes it. */
class RebindErrorListener(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
