/*
 * Button listener for a CommonDialog held in a shared ObjectRef: pressing either cancel or ok only
 * dismisses that dialog and does nothing else.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class DialogDismissListener(private val dialogHolder: Ref.ObjectRef<CommonDialog>) :
    CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogHolder.element.dismiss()
    }

    override fun onOkClick() {
        dialogHolder.element.dismiss()
    }
}
