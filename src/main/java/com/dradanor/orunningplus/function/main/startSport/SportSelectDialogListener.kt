/*
 * Bottom-button listener for the sport selection dialog. Cancel only dismisses the dialog, while
 * OK first starts the sport activity and then dismisses the dialog held in dialogRef.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

/**
 * SportSelectModelActivity专用的运动选择对话框监听器
 */
class SportSelectDialogListener(
    val dialogRef: Ref.ObjectRef<CommonDialog>,
    val activity: SportSelectModelActivity
) : CommonDialog.OnClickBottomListener {

    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        activity.startSportActivity()
        dialogRef.element.dismiss()
    }
}
