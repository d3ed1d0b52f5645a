package dialdesign

import com.dradanor.orunningplus.function.diaChildDesign.CustomChildDialActivity
import com.dradanor.orunningplus.view.CommonDialog

/** The kids designer's push confirmation: both buttons close [dialog]. */
class ColorDialogListener(
    val dialog: CommonDialog,
    val activity: CustomChildDialActivity
) : CommonDialog.OnClickBottomListener {
    override fun onOkClick() {
        dialog.dismiss()
    }

    override fun onCancelClick() {
        dialog.dismiss()
    }
}
