package com.dradanor.orunningplus.function.main

import com.dradanor.orunningplus.view.CommonDialog

/**
 * The device cannot sync contacts: OK only closes the notice, and btStateQueried is set so the
 * notice is not asked again.
 */
class ContactsSyncListener(
    private val dialog: CommonDialog,
    private val activity: MainActivity,
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        activity.btStateQueried = true
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
