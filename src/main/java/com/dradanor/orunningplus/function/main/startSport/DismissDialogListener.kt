/*
 * Dismisses a CommonDialog on either button, reading it from the Ref.ObjectRef when clicked; the
 * secondary constructor wraps an existing dialog in a new Ref for callers that have no Ref.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.orunningplus.view.CommonDialog
import kotlin.jvm.internal.Ref

class DismissDialogListener(private val dialogRef: Ref.ObjectRef<CommonDialog>) : CommonDialog.OnClickBottomListener {
    override fun onCancelClick() {
        dialogRef.element.dismiss()
    }

    override fun onOkClick() {
        dialogRef.element.dismiss()
    }

    /** For callers that hold the dialog itself. */
    constructor(dialog: CommonDialog) : this(Ref.ObjectRef<CommonDialog>().apply { element = dialog })
}
