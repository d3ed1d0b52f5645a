package com.dradanor.orunningplus.function.dialNewDesign

import com.dradanor.orunningplus.view.CommonDialog

/** "Remove this element?": OK takes the selected element off the face (the dialog closes itself). */
class RemoveDialogListener(private val activity: CustomDialActivity) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        activity.removeChildView(activity.currentElementView)
    }

    override fun onCancelClick() {
    }
}
