package com.dradanor.orunningplus.function.connect

import com.dradanor.orunningplus.view.CommonDialog

/** A dialog that only tells something: its button closes it. */
class MapReadyCallback(private val dialog: CommonDialog) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
